/*
 * Extends BaseView with one callback, moneyOrderDetail, that receives an OrderListBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderListBean;

public interface StatementDetailView extends BaseView {

    void moneyOrderDetail(OrderListBean orderListBean);
}
