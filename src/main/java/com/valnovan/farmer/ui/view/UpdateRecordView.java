/*
 * Extends BaseView with one callback, orderLogList, that receives an OrderLogListBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderLogListBean;

public interface UpdateRecordView extends BaseView {

    void orderLogList(OrderLogListBean orderLogListBean);
}
