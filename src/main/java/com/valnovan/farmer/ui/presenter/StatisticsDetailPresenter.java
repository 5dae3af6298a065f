/*
 * Loads per-category chart data for the statistics detail screen, filtered by keyword, category
 * level, interval, dates, agent group, category and data type, and passes the payload as a
 * BossClassifyChartBean to StatisticsDetailView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.BossClassifyChartBean;
import com.valnovan.farmer.ui.view.StatisticsDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class StatisticsDetailPresenter extends BasePresenter<StatisticsDetailView> {
    public void bossClassifyChart(String keyWords, String categoryLevel, String intervalType, String startDate,String endDate, String agentGroupId, String categoryId,String dataType){
        // The eight filters go straight through in parameter order, with no checks here and
        // without the trailing true argument that other requests pass.
        requestNormalData(NetEngine.getService().bossClassifyChart(keyWords, categoryLevel, intervalType, startDate, endDate, agentGroupId, categoryId,dataType),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossClassifyChart( (BossClassifyChartBean)res.getData());
                        return false;
                    }
                });
    }
}
