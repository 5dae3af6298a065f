package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TaskCreateBean;
import com.valnovan.farmer.ui.bean.TaskInitBean;

import java.util.ArrayList;

/**
 * View callbacks for creating a task order: the task-create and task-init beans, plus category
 * history.
 */
public interface CCreateTaskOrderView extends BaseView {
    void taskCreate(TaskCreateBean bean);

    void taskInit(TaskInitBean bean);

    /**
     * The history arrives as plain strings, not as category beans.
     */
    void categoryHistory(ArrayList<String> historyCates);
}
