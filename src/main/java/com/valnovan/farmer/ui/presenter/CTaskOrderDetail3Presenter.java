/*
 * Sends two task-order actions to the server through NetEngine's service and hands each reply,
 * cast to RES, back to the attached view. taskAgentAdd targets an order number while
 * taskPreConfirm targets a task number. Both take the staff id, and both pass true as the extra
 * argument to requestNormalData.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.CTaskOrderDetail3View;
import com.valnovan.farmer.utils.NetEngine;

public class CTaskOrderDetail3Presenter extends BasePresenter<CTaskOrderDetail3View> {

    //工单移交
    public void taskAgentAdd(String orderNo, String staffId) {
        requestNormalData(NetEngine.getService().taskAgentAdd(orderNo, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void taskPreConfirm(String taskNo, String staffId) {
        requestNormalData(NetEngine.getService().taskPreConfirm(taskNo, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        }, true);
    }

}
