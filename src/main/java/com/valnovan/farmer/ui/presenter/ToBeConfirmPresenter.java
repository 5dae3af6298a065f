/*
 * Loads an order's detail and pages of its receipt records for a confirmation screen, and passes
 * each result to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OrderDetailBean;
import com.valnovan.farmer.ui.view.ToBeConfirmView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class ToBeConfirmPresenter extends BasePresenter<ToBeConfirmView> {

    public void orderDetail(String orderNo) {
        requestNormalData(NetEngine.getService().orderDetail(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDetail((OrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * The caller passes page itself; page size is fixed at "10" and the phone, time and keyword
     * filters are sent blank, so page 3 requests "3" and "10".
     */
    public void getData(String orderNo, int page) {
        requestNormalData(NetEngine.getService().receiptBossList(orderNo, page + "", "10", "", "", "", ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getData((ArrayList) res.getData());
                return false;
            }
        });
    }
}
