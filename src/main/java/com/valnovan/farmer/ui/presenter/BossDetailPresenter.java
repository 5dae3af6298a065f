/*
 * Pages a boss's detail report over a date range and category, and loads the weighing image for
 * one record. getData reads its filters from the view's params map on every page request.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.view.BossDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class BossDetailPresenter extends RLRVPresenter<BossDetailView> {

    @Override
    public void getData() {
        Map<String,Object> objectMap = (Map<String, Object>) view.getParams_2();
        // The map keys beginTime, endTime and bossId feed the service's beginDate, endDate and
        // userId arguments.
        String beginDate = (String) objectMap.get("beginTime");
        String endDate = (String) objectMap.get("endTime");
        String categoryName = (String) objectMap.get("categoryName");
        String userId = (String) objectMap.get("bossId");
        requestNormalListData(NetEngine.getService().reportBossDetail(beginDate, endDate, categoryName, userId, page + "", pageSize + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Passes the whole reply, cast to RLRES, to view.reportBossDetail.
                view.reportBossDetail((RLRES) res);
                return false;
            }
        });
    }


    /**
     * Sends the record id to weightImage and gives the resulting WeightImgBean to the view.
     */
    public void getWeightImg(String id){
        requestNormalData(NetEngine.getService().weightImage(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean) res.getData());
                return false;
            }
        });
    }
}
