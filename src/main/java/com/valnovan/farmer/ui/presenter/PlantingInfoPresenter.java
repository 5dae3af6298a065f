/*
 * Lists and deletes archive records. myArchivesList passes the response data to the view as a raw
 * ArrayList, so the view decides the element type. delArchives sends one archive code and passes
 * the whole response as RES; nothing here reloads the list after a delete.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.PlantingInfoView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class PlantingInfoPresenter extends BasePresenter<PlantingInfoView> {
    public void myArchivesList(){
        requestNormalData(NetEngine.getService().myArchivesList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.myArchivesList((ArrayList) res.getData());
                return false;
            }
        });
    }
    public void delArchives(String archivesCode){
        requestNormalData(NetEngine.getService().delArchives(archivesCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.delArchives((RES)res);
                return false;
            }
        });
    }
}
