/*
 * Loads a deal's detail and the market's list of deals for DealDetailView, and reports a call on
 * an order. Detail and list replies pass only their data payload to the view, cast to
 * BuyDetailBean or ArrayList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.BuyDetailBean;
import com.valnovan.farmer.ui.view.DealDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class DealDetailPresenter extends BasePresenter<DealDetailView> {


    public void buyDetail(String id) {
        requestNormalData(NetEngine.getService().buyDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.buyDetail((BuyDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Keyed by order number, unlike buyDetail, which takes an id.
     */
    public void buyCall(String orderNo) {
        requestNormalData(NetEngine.getService().buyCall(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        }, true);
    }

    /**
     * Filters the market list by id, name and date, all passed through as strings.
     */
    public void buyListByMarket(String id, String name, String date) {
        requestNormalData(NetEngine.getService().buyListByMarket(id, name, date), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.buyListByMarket((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
