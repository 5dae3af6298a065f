/*
 * Extends BaseView with two callbacks: getData receives an ArrayList of ReceiptBossBean, and
 * orderDetail receives an OrderDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderDetailBean;
import com.valnovan.farmer.ui.bean.ReceiptBossBean;

import java.util.ArrayList;

public interface ToBeConfirmView extends BaseView {

    void getData(ArrayList<ReceiptBossBean> list);
    void orderDetail(OrderDetailBean orderDetailBean);
}
