/*
 * Loads one money order's detail by order id and gives the OrderListBean to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.view.BillingDetailsView;
import com.valnovan.farmer.utils.NetEngine;

public class BillingDetailsPresenter extends BasePresenter<BillingDetailsView> {

    /**
     * Calls moneyOrderDetail with orderId and true as the trailing flag; the result reaches
     * view.moneyOrderDetail.
     */
    public void bankCardConfig(String orderId){
        requestNormalData(NetEngine.getService().moneyOrderDetail(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.moneyOrderDetail((OrderListBean) res.getData());
                return false;
            }
        },true);
    }
}
