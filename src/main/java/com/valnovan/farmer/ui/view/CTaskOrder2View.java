package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TaskListBean;

import java.util.ArrayList;

/**
 * View callback taking a list of TaskListBean entries for task orders.
 */
public interface CTaskOrder2View extends BaseView {
    void orderTaskList(ArrayList<TaskListBean> list);
}
