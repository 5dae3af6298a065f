package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.bean.TaskDetailBean;
import com.valnovan.farmer.ui.bean.TaskStaffDetailBean;

/**
 * Paged RLRVView for a task order detail, receiving staff detail, task detail and offer beans.
 * Order delete and payment results, staff deletion and agent stop each arrive as a RES. The
 * pay-password check uses separate success and failure callbacks.
 */
public interface CTaskOrderDetail2View extends RLRVView {
    void orderDelete(RES res);

    void orderManualPayment(RES res);

    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);

    void taskStaffDetail(TaskStaffDetailBean bean);

    void orderOffer(OrderOfferBean bean);

    void taskDetail(TaskDetailBean bean);

    void taskStaffDelete(RES res);

    void taskAgentStop(RES res);
}
