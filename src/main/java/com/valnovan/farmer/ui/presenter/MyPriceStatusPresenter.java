/*
 * Pages through the farmer's bids filtered by a flag and acts on them by refusing, accepting,
 * replying with a price or viewing bond details. Refuse, accept and reply all end in the same
 * view.purchaseFarmerSuccess, which takes no arguments. The view therefore reacts the same way to
 * each and gets none of the reply data.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.view.MyPriceStatusView;
import com.valnovan.farmer.utils.NetEngine;

public class MyPriceStatusPresenter extends RLRVPresenter<MyPriceStatusView> {

    @Override
    public void getData() {
        // getParams_2 must return a String here, or the cast throws ClassCastException.
        String flag = (String) view.getParams_2();
        // No listener is passed, so handling of the list reply is left to requestNormalListData.
        requestNormalListData(NetEngine.getService().purchaseFarmerBidList(flag, page + "", pageSize + ""));
    }

    /**
     * 拒绝
     */
    public void purchaseFarmerRefuse(String ids) {
        // ids is a single String passed as it is.
        requestNormalData(NetEngine.getService().purchaseFarmerRefuse(ids), (OnAcceptResListener<RES>) res -> {
            view.purchaseFarmerSuccess();
            return false;
        });
    }

    /**
     * 成交
     */
    public void purchaseFarmerSuccess(String ids) {
        requestNormalData(NetEngine.getService().purchaseFarmerSuccess(ids), (OnAcceptResListener<RES>) res -> {
            view.purchaseFarmerSuccess();
            return false;
        });
    }


    /**
     * 回复上次报价
     */
    public void replayPrice(String replayPrice, String trainNumber) {
        // Like checkBond, this call passes the trailing true argument.
        requestNormalData(NetEngine.getService().replayPrice(replayPrice, trainNumber), (OnAcceptResListener<RES>) res -> {
            view.purchaseFarmerSuccess();
            return false;
        }, true);
    }


    /**
     * 查看保证金信息
     */
    public void checkBond(String intentId) {
        requestNormalData(NetEngine.getService().purchaseCheckBond(intentId), (OnAcceptResListener<CheckBondBean>) res -> {
            view.checkBond(res.getData());
            return false;
        }, true);
    }
}
