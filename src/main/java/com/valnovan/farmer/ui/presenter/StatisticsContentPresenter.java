/*
 * Loads summary statistics filtered by keyword, interval, date range, agent group and a category
 * pair, and passes the payload as a BossSummaryBean to StatisticsContentView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.BossSummaryBean;
import com.valnovan.farmer.ui.view.StatisticsContentView;
import com.valnovan.farmer.utils.NetEngine;

public class StatisticsContentPresenter extends BasePresenter<StatisticsContentView> {
    public void bossSummary(String keyWords,String intervalType,String startDate,String endDate,String agentGroupId,String categoryPid,String categoryId){
        // All seven filters are forwarded in parameter order with no defaults or checks applied
        // here, and this call omits the trailing true argument.
        requestNormalData(NetEngine.getService().bossSummary(keyWords,intervalType,startDate,endDate,agentGroupId,categoryPid,categoryId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossSummary((BossSummaryBean) res.getData());
                        return false;
                    }
                });
    }

}
