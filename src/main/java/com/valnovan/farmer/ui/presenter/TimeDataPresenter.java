/*
 * Pages through receipt records using filters taken from the view, and separately loads a list for
 * the view's orderBossQuery callback.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.TimeDataView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class TimeDataPresenter extends RLRVPresenter<TimeDataView> {

    @Override
    public void getData() {
        // All five filters come from the parameter map on each load; absent keys yield null and
        // are forwarded unchanged.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String orderNo = params.get("orderNo");
        String farmerPhone = params.get("farmerPhone");
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");
        String keyWords = params.get("keyWords");

        // The argument order differs from the read order: page and pageSize sit between orderNo
        // and the remaining filters.
        requestNormalListData(NetEngine.getService().receiptBossList(orderNo, page + "", pageSize + "",farmerPhone,beginTime,endTime,keyWords));
    }

    public void orderBossQuery() {
        requestNormalData(NetEngine.getService().orderBossQuery(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossQuery((ArrayList) res.getData());
                return false;
            }
        });
    }
}
