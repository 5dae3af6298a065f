/*
 * Pages the farmer detail rows of a boss report for BossDetailView. It reads five filters from the
 * view's parameter map and passes the whole RLRES response to reportBossDetail.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.BossDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class FarmerDetailPresenter extends RLRVPresenter<BossDetailView> {


    @Override
    public void getData() {

        // Keys absent from the map yield null, which is sent as it is to bossFarmerDetail.
        Map<String, String> param = (Map<String, String>) view.getParams_2();
        String beginTime = param.get("beginTime");
        String endTime = param.get("endTime");
        String categoryName = param.get("categoryName");
        String farmerPhone = param.get("farmerPhone");
        String farmerName = param.get("farmerName");

        // Arguments are positional: the time range and category, then farmer phone and name, then
        // page and pageSize as strings.
        requestNormalListData(NetEngine.getService().bossFarmerDetail(beginTime, endTime, categoryName,farmerPhone,farmerName, page + "", pageSize + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportBossDetail((RLRES) res);
                return false;
            }
        });
    }
}
