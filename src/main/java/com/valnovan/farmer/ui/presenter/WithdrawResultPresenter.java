/*
 * Fetches the detail of one withdrawal application and gives the resulting WithdrawDetailBean to
 * the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.WithdrawDetailBean;
import com.valnovan.farmer.ui.view.WithdrawResultView;
import com.valnovan.farmer.utils.NetEngine;

public class WithdrawResultPresenter extends BasePresenter<WithdrawResultView> {

    public void withdrawDetail(String application) {
        requestNormalData(NetEngine.getService().withdrawDetail(application), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast throws ClassCastException if the response data is not a
                // WithdrawDetailBean; the trailing true is passed to requestNormalData unchanged.
                view.withdrawDetail((WithdrawDetailBean)res.getData());
                return false;
            }
        },true);
    }
}
