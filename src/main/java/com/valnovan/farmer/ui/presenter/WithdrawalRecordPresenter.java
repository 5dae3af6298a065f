/*
 * Loads the withdrawal records for the given status string and passes them to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.WithdrawalRecordBean;
import com.valnovan.farmer.ui.view.WithdrawalRecordView;
import com.valnovan.farmer.utils.NetEngine;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView> {

    public void getWithdrawList(String status) {
        requestNormalData(NetEngine.getService().getWithdrawList(status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The status is sent exactly as given, and the response data is cast to
                // WithdrawalRecordBean before it reaches the view.
                view.getWithdrawList((WithdrawalRecordBean)res.getData());
                return false;
            }
        });
    }
}
