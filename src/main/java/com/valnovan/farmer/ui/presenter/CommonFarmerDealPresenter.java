/*
 * Gives several screens shared order actions: fetching weight images, backing out of or confirming
 * an auction, checking the bond and blacklisting a customer. No view is used. Each caller passes
 * its own listener, which receives the reply.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.utils.NetEngine;

public class CommonFarmerDealPresenter extends BasePresenter {
    public void getWeightImg(String orderId, OnAcceptResListener onAcceptResListener) {
        // This is the only request here made without the trailing true argument.
        requestNormalData(NetEngine.getService().weightImage(orderId), onAcceptResListener);
    }

    public void backAuction(String orderId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().backAuction(orderId), onAcceptResListener, true);
    }

    public void successAuction(String orderId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().successAuction(orderId), onAcceptResListener, true);
    }

    public void checkBond(String orderId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().checkBond(orderId), onAcceptResListener, true);
    }

    public void blackCustomer(String orderId, String orderNo, String reason, OnAcceptResListener onAcceptResListener) {
        // The service's fourth argument is always sent as an empty string.
        requestNormalData(NetEngine.getService().blackCustomer(orderId, orderNo, reason, ""), onAcceptResListener, true);
    }
}
