/*
 * Loads a report summary and a collection list over the same filters: tab, time range, categories,
 * types, brands, regions and sources. The two requests are made separately, each with its own view
 * callback.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.ReportCollectionBean;
import com.valnovan.farmer.ui.bean.ReportSummaryBean;
import com.valnovan.farmer.ui.view.CDataDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class CDataDetailPresenter extends BasePresenter<CDataDetailView> {

    /**
     * Forwards load as requestNormalData's trailing flag, so each caller chooses it per call.
     */
    public void reportSummary(String currentTab, String beginTime, String endTime, String categoryIds, String categoryTypeNos, String categoryBrandNos, String aearRegionNos,String sourcesNos,boolean load){
        requestNormalData(NetEngine.getService().reportSummary(currentTab, beginTime, endTime, categoryIds, categoryTypeNos, categoryBrandNos, aearRegionNos,sourcesNos), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportSummary((ReportSummaryBean) res.getData());
                return false;
            }
        },load);
    }

    /**
     * Takes the same filters as reportSummary in the same order, but calls the overload without a
     * trailing flag.
     */
    public void reportCollectionList(String currentTab, String beginTime, String endTime, String categoryIds, String categoryTypeNos, String categoryBrandNos, String areaRegionNos,String sourcesNos){
        requestNormalData(NetEngine.getService().reportCollectionList(currentTab, beginTime, endTime, categoryIds, categoryTypeNos, categoryBrandNos, areaRegionNos,sourcesNos), new OnAcceptResListener() {

            @Override
            public boolean onResAccept(Res res) {
                view.reportCollectionList((ReportCollectionBean) res.getData());
                return false;
            }
        });
    }
}
