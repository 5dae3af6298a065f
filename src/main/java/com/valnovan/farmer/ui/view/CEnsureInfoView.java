package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.PreCompleteInitBean;

/**
 * View callbacks for confirming a task: the PreCompleteInitBean data first, then the RES result of
 * the pre-complete step.
 */
public interface CEnsureInfoView extends BaseView {
    void taskPreCompleteInit(PreCompleteInitBean bean);

    void taskPreComplete(RES res);
}
