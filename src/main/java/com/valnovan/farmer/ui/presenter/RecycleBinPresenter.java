/*
 * getData pages through the orderRecycleList endpoint filtered by one keyword. orderRecycleCancel
 * sends a single order code and passes the whole response, cast to RES, to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.RecycleBinView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.HashMap;

public class RecycleBinPresenter extends RLRVPresenter<RecycleBinView>{
    @Override
    public void getData() {
        // A missing "keyWords" entry gives null, which is passed on unchanged with the page and
        // pageSize strings.
        HashMap<String,String> params=(HashMap)view.getParams_2();
        String keyWords= params.get("keyWords");
        requestNormalListData(NetEngine.getService().orderRecycleList(keyWords, page+"",pageSize+""));
    }
    public void orderRecycleCancel(String orderCode){
        requestNormalData(NetEngine.getService().orderRecycleCancel(orderCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderRecycleCancel((RES)res);
                return false;
            }
        },true);
    }
}
