package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.bean.TaskDetailBean;

import java.util.ArrayList;

/**
 * View callbacks for a task order detail. The task and its orders arrive as beans. Edits to the
 * title, task count, staff or partners, and order delete and payment, each report back as a RES.
 */
public interface CTaskOrderDetail1View extends BaseView {
    void taskComplete(RES res);

    void taskDetail(TaskDetailBean bean);

    void orderList(ArrayList<OrderListBean> list);

    void taskEditTitle(RES res);

    void orderOffer(OrderOfferBean bean);

    void taskEditTaskNum(RES res);

    void taskStaffDelete(RES res);

    void taskAgentPartnerAdd(RES res);

    void orderDelete(RES res);

    void orderManualPayment(RES res);

    /**
     * The pay-password check returns success and failure through two separate callbacks, and both
     * take a RES.
     */
    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);
}
