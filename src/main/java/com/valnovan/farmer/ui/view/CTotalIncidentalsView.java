package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TaskFeeListBean;

/**
 * View callback taking one TaskFeeListBean with the total fee list.
 */
public interface CTotalIncidentalsView extends BaseView {
    void taskFeeList(TaskFeeListBean taskFeeListBean);
}
