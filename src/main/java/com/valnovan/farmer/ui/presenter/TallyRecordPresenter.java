/*
 * Fetches a fee flow list for a bill address, flow type and start time, and hands the returned
 * list to the view's feeFlowList callback.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.TallyRecordView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class TallyRecordPresenter extends BasePresenter<TallyRecordView> {

    public void feeFlowList(String billAddress1, String flowType,String firstTime) {
        requestNormalData(NetEngine.getService().feeFlowList(billAddress1, flowType, firstTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to a raw ArrayList, so the view takes whatever element type
                // the service returns.
                view.feeFlowList((ArrayList) res.getData());
                return false;
            }
        },true);
    }
}
