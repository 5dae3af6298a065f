/*
 * Extends RLRVView with a taskInit callback that receives a TaskInitBean, plus five callbacks that
 * each receive an RES result for a task or staff action.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskInitBean;

public interface TaskOrderView extends RLRVView {


    void taskInit(TaskInitBean taskInitBean);
    void taskComplete(RES res);
    void staffRelieve(RES res);
    void taskPreComplete(RES res);
    void taskPreConfirm(RES res);
    void taskRemove(RES res);
}
