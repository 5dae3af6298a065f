package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderIndexBean;
import com.valnovan.farmer.ui.bean.SysNewsBean;
import com.valnovan.farmer.ui.bean.TaskIndexBean;

import java.util.ArrayList;

/**
 * View callbacks for the home screen, receiving the order index, the task index and the notice
 * list through three separate calls.
 */
public interface CHomeView extends BaseView {
    void orderIndex2(OrderIndexBean bean);

    void taskIndex(TaskIndexBean bean);

    void getNoticeBean(ArrayList<SysNewsBean> list);
}
