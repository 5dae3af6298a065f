package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.bean.TaskDetailBean;

import java.util.ArrayList;

/**
 * View callbacks for a task order detail. The task, its order list and an offer arrive as beans.
 * Pre-complete, complete, partner add, order delete and manual payment each return a RES. The
 * pay-password check reports success and failure separately.
 */
public interface CTaskOrderDetail5View extends BaseView {
    void taskPreComplete(RES res);

    void taskComplete(RES res);

    void taskDetail(TaskDetailBean bean);

    void orderList(ArrayList<OrderListBean> list);

    void orderOffer(OrderOfferBean bean);

    void taskAgentPartnerAdd(RES res);

    void orderDelete(RES res);

    void orderManualPayment(RES res);


    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);
}
