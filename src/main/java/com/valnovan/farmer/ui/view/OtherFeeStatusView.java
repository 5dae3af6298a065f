/*
 * Extends BaseView with one void method taking a TaskFeeInitBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TaskFeeInitBean;

public interface OtherFeeStatusView extends BaseView {
    void taskFeeDetail(TaskFeeInitBean taskFeeInitBean);
}
