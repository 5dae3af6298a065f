/*
 * Extends RLRVView with one void method taking a TaskStaffAddressBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.TaskStaffAddressBean;

public interface HistoryStatementView extends RLRVView {
    void taskStaffAddress(TaskStaffAddressBean taskStaffAddressBean);
}
