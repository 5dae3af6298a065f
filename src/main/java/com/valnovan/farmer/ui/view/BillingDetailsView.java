package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderListBean;

/**
 * View callback taking one OrderListBean with an order's money details.
 */
public interface BillingDetailsView extends BaseView {
    void moneyOrderDetail(OrderListBean bean);
}
