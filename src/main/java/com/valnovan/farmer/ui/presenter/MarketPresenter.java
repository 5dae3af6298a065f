/*
 * Feeds the market screen with pages of daily orders filtered by market, category and day. It also
 * runs category and newest-order lookups and passes their lists to MarketView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.widget.Dialog;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.MarketView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class MarketPresenter extends RLRVPresenter<MarketView> {


    @Override
    public void getData() {
        // The view's params must be a Map whose three filter values are Strings. A key that is
        // absent gives null for that filter.
        Map map = (Map) view.getParams_2();
        String marketId = (String) map.get("marketId");
        String categoryName = (String) map.get("categoryName");
        String queryDay = (String) map.get("queryDay");

        // queryDay goes first in the service call even though it is read last.
        requestNormalListData(NetEngine.getService().todayOrders(queryDay, marketId, categoryName, page + "", pageSize + ""), (OnAcceptResListener<RLRES>) res -> {
            // This listener only closes the progress dialog and passes nothing to the view.
            Dialog.dismissProgressDialog();
            return false;
        });
    }

    /**
     * 品类
     */
    public void getCategory(String category, String marketId) {
        // Raw ArrayList payloads reach the view with their element types unchecked.
        requestNormalData(NetEngine.getService().getCategory(category, marketId), (OnAcceptResListener<ArrayList>) res -> {
            view.getCategory(res.getData());
            return false;
        });
    }

    /**
     * 最新订单
     */
    public void getNewOrder(String marketId) {
        requestNormalData(NetEngine.getService().newOrder(marketId), (OnAcceptResListener<ArrayList>) res -> {
            view.newOrder(res.getData());
            return false;
        });
    }
}
