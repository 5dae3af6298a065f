/*
 * Asks the service for a staff member's completion init data and passes it to the view, then sends
 * the finished quantity and hands the whole reply back.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.PreCompleteInitBean;
import com.valnovan.farmer.ui.view.CEnsureInfoView;
import com.valnovan.farmer.utils.NetEngine;

/**
 * Staff completion: loads the init data, then sends the finished quantity.
 */
public class CEnsureInfoPresenter extends BasePresenter<CEnsureInfoView> {
    public void taskPreCompleteInit(String staffId) {
        requestNormalData(NetEngine.getService().taskPreCompleteInit(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to PreCompleteInitBean, so any other type throws
                // ClassCastException here.
                view.taskPreCompleteInit((PreCompleteInitBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The result is delivered to view.taskPreComplete, as in TaskOrderPresenter.
     */
    public void staffComplete(String finishNum, String staffId) {
        // finishNum goes to the service first and staffId second, and true is passed on to
        // requestNormalData.
        requestNormalData(NetEngine.getService().staffComplete(finishNum, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole reply is cast to RES, not just its data.
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }
}
