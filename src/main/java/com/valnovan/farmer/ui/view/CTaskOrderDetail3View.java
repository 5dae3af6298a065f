package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

/**
 * View callbacks taking the RES results of adding a task agent and of pre-confirming a task.
 */
public interface CTaskOrderDetail3View extends BaseView {
    void taskAgentAdd(RES res);

    void taskPreConfirm(RES res);
}
