/*
 * Extends BaseView with callbacks that receive a TaskFeeInitBean and the RES results of feeFlowAdd
 * and feeFlowPrivateDel.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskFeeInitBean;

public interface TallyView extends BaseView {

    void taskFeeDetail(TaskFeeInitBean taskFeeInitBean);
    void feeFlowAdd(RES res);
    void feeFlowPrivateDel(RES res);
}
