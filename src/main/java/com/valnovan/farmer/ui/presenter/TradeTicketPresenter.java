/*
 * Pages through deal records filtered by market, task number and date range, all read from the
 * view's parameter map on each load and forwarded together with the page counters as strings.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.TradeTicketView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class TradeTicketPresenter extends RLRVPresenter<TradeTicketView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String marketId = params.get("marketId");
        String taskNo = params.get("taskNo");
        String startDate = params.get("startDate");
        String endDate = params.get("endDate");
        requestNormalListData(NetEngine.getService().orderDealList(marketId, taskNo, startDate, endDate, page + "", pageSize + ""));
    }
}
