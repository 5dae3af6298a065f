/*
 * Pages the pre-task entries of one task info and confirms an entry with a reason.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.CBelongTrustOrderView;
import com.valnovan.farmer.utils.NetEngine;

public class CBelongTrustOrderPresenter extends RLRVPresenter<CBelongTrustOrderView>{

    @Override
    public void getData() {
        // view.getParams_2 must return a String here, the task info id; any other type throws
        // ClassCastException.
        String taskInfoId = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().taskPreList(taskInfoId,page+"",pageSize+"",""));
    }


    /**
     * Sends reason, then id, and returns the RES reply to view.taskPreConfirm.
     */
    public void taskPreConfirm(String reason,String id){
        requestNormalData(NetEngine.getService().taskPreConfirm(reason, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        } ,true);
    }
}
