package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskFeeInitBean;

/**
 * View callbacks for task fees: a TaskFeeInitBean detail, then the RES results of writing fees and
 * completing the task.
 */
public interface CSubmitIncidentalsView extends BaseView {
    void taskFeeDetail(TaskFeeInitBean bean);

    void taskPreWriteFee(RES res);

    void taskComplete(RES res);
}
