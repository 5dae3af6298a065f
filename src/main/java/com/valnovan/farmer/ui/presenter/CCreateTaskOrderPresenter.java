/*
 * Backs task creation: taskInit loads the starting data for a task info, categoryHistory supplies
 * previously used category names, and taskCreate submits the filled form. Each reply's payload is
 * cast to the type the view expects.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.TaskCreateBean;
import com.valnovan.farmer.ui.bean.TaskInitBean;
import com.valnovan.farmer.ui.view.CCreateTaskOrderView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CCreateTaskOrderPresenter extends BasePresenter<CCreateTaskOrderView> {


    public void taskInit(String infoId){
        requestNormalData(NetEngine.getService().taskInit(infoId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskInit((TaskInitBean) res.getData());
                return false;
            }
        },true);
    }


    public void categoryHistory(){
        requestNormalData(NetEngine.getService().categoryHistory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The unchecked cast to ArrayList<String> means a non-string element fails only
                // when it is read.
                view.categoryHistory((ArrayList<String>) res.getData());
                return false;
            }
        });
    }


    /**
     * All eight fields go to the service in parameter order, and the created task arrives as a
     * TaskCreateBean.
     */
    public void taskCreate(String taskInfoId,String tradingType,String mineRole,String salePrice,String buyPrice,String packOutboundMsg,String provincialCity,String qualityMsg){
        requestNormalData(NetEngine.getService().taskCreate(taskInfoId, tradingType, mineRole, salePrice, buyPrice, packOutboundMsg, provincialCity, qualityMsg), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskCreate((TaskCreateBean) res.getData());
                return false;
            }
        },true);
    }
}
