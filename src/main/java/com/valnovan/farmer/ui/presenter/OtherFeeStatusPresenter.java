/*
 * Fetches the fee details for one order. taskFeeDetail sends orderNo to the taskFeeInit endpoint
 * and passes the response data, cast to TaskFeeInitBean, to the view's taskFeeDetail.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.TaskFeeInitBean;
import com.valnovan.farmer.ui.view.OtherFeeStatusView;
import com.valnovan.farmer.utils.NetEngine;

public class OtherFeeStatusPresenter extends BasePresenter<OtherFeeStatusView> {
    public void taskFeeDetail(String orderNo){
        requestNormalData(NetEngine.getService().taskFeeInit(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeDetail((TaskFeeInitBean)res.getData());
                return false;
            }
        },true);
    }
}
