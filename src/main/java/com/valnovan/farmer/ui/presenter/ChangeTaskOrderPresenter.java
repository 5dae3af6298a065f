/*
 * Renames a task order. taskEditTitle sends the order id and new title through the NetEngine
 * service and hands the whole reply, cast to RES, to the view's taskEditTitle.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.ChangeTaskOrderView;
import com.valnovan.farmer.utils.NetEngine;

public class ChangeTaskOrderPresenter extends BasePresenter<ChangeTaskOrderView> {

    public void taskEditTitle(String taskOrderId, String title) {
        requestNormalData(NetEngine.getService().taskEditTitle(taskOrderId, title), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskEditTitle((RES) res);
                return false;
            }
        }, true);
    }
}
