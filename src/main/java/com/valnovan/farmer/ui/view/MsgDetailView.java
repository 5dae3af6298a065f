/*
 * Extends BaseView with one void method taking a MsgDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MsgDetailBean;

public interface MsgDetailView extends BaseView {

    void getMsgDetail(MsgDetailBean msgDetailBean);
}
