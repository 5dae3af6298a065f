/*
 * Extends BaseView with two void methods, taking a TaskSubtotalDetailBean and a RES respectively.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskSubtotalDetailBean;

public interface HistoryDetailView extends BaseView {
    void taskSubtotalDetail(TaskSubtotalDetailBean taskSubtotalDetailBean);
    void taskStaffDel(RES res);
}
