/*
 * Drives a task detail screen. Each method calls one NetEngine service endpoint and forwards the
 * reply to a matching view callback, either as the raw RES or as the cast data payload. The
 * methods keep no shared state, so the view decides which to call and in what order. Only
 * checkPayPwd registers a failure listener, so a failed password check reaches the view through
 * checkPayPwdFail while the other methods register none.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.bean.TaskDetailBean;
import com.valnovan.farmer.ui.view.CTaskOrderDetail5View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CTaskOrderDetail5Presenter extends BasePresenter<CTaskOrderDetail5View> {

    //自己的任务详情
    public void staffDetail(String taskNo, String staffId) {
        requestNormalData(NetEngine.getService().staffDetail(taskNo, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to TaskDetailBean, so a reply carrying another data type
                // would throw here.
                TaskDetailBean bean = (TaskDetailBean) res.getData();
                view.taskDetail(bean);
                return false;
            }
        });
    }

    //拆分工单
    public void staffSecondAdd(String orderNo, String userId) {
        requestNormalData(NetEngine.getService().staffSecondAdd(orderNo, userId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The split result is reported through taskAgentPartnerAdd, not through a callback
                // named after this method.
                view.taskAgentPartnerAdd((RES) res);
                return false;
            }
        }, true);
    }

    //完工
    public void taskComplete(String taskId) {
        requestNormalData(NetEngine.getService().taskComplete(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    //订单列表
    public void orderList(String staffId, int page) {
        // Only the staff filter, the page and a fixed page size of 10 are set, and every other
        // filter is sent as an empty string. page + "" turns the int into text, so page 3 goes out
        // as "3".
        requestNormalData(NetEngine.getService().orderList("", "", "", "",
                staffId, "", "", page + "", "10", ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.orderList(bean);
                return false;
            }
        });
    }

    public void staffComplete(String staffId, String orderNo) {
        requestNormalData(NetEngine.getService().staffComplete(staffId, orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Completion by staff is reported through taskPreComplete, so the view handles it
                // under that name.
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }

    //支付
    public void orderManualPayment(String orderNo, String orderMoneyGears) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderNo, orderMoneyGears), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        });
    }

    //删除订单
    public void orderDelete(String orderNo) {
        requestNormalData(NetEngine.getService().orderDelete(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }

    public void checkPayPwd(String payPassword) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.checkPayPwdFail((RES) res);
            }
        });
    }

    //订单报价
    public void orderOffer(String orderId, String offerPrice, String offerNum, String offerCause) {
        requestNormalData(NetEngine.getService().orderOffer(orderId, offerPrice, offerNum, offerCause), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The reply's data is cast to OrderOfferBean and handed over, rather than the raw
                // RES.
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }


}
