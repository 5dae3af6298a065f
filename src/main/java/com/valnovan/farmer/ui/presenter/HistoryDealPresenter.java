/*
 * Pages the farmer trade history for HistoryDealView and supports it with a category list and
 * weighing image lookups. getData reads five filters from the view's parameter map and adds the
 * inherited page and pageSize. The list request passes no listener, unlike getCategory and
 * getWeightImg, which cast the data and call the view themselves.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.view.HistoryDealView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class HistoryDealPresenter extends RLRVPresenter<HistoryDealView> {

    @Override
    public void getData() {
        Map<String, String> param = (Map<String, String>) view.getParams_2();
        String beginTime = param.get("beginTime");
        String endTime = param.get("endTime");
        String keyWords = param.get("keyWords");
        String categoryName = param.get("categoryName");
        String status = param.get("status");

        // Arguments are positional: begin and end time, keywords, category and status, then page
        // and pageSize as strings, so page 1 is sent as "1".
        requestNormalListData(NetEngine.getService().farmerTradeList(beginTime, endTime, keyWords, categoryName, status, page + "", pageSize + ""));
    }

    public void getCategory() {
        requestNormalData(NetEngine.getService().getCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCategory((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void getWeightImg(String orderCollectId) {
        requestNormalData(NetEngine.getService().weightImage(orderCollectId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Handled as in FarmerDealPresenter.getWeightImg: the data must be a WeightImgBean
                // or the cast throws.
                WeightImgBean weightImgBean = (WeightImgBean) res.getData();
                view.weightImage(weightImgBean);
                return false;
            }
        });
    }
}
