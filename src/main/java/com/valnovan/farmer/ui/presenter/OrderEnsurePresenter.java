/*
 * Submits a declared order by its main listing id together with address, contact, piece count and
 * weight, then hands the whole RES reply to OrderEnsureView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.OrderEnsureView;
import com.valnovan.farmer.utils.NetEngine;

public class OrderEnsurePresenter extends BasePresenter<OrderEnsureView> {

    /**
     * 农户端申报订单
     * orderSeriesStaffId 主挂单id
     * addressDetail 地址
     * contact 姓名
     * contactMobile 手机号
     * request 总件数
     * weight 总重量
     */
    public void integralPay(String orderSeriesStaffId, String addressDetail, String contact, String contactMobile, String request, String weight) {
        // All six values are Strings, so count and weight are sent without parsing, and the
        // argument order must match the service call. The trailing true argument is passed.
        requestNormalData(NetEngine.getService().integralPay(orderSeriesStaffId, addressDetail, contact, contactMobile, request, weight), (OnAcceptResListener<RES>) res -> {
            view.integralPay((RES) res);
            return false;
        },true);
    }

}
