/*
 * Pages a boss report list for FarmerContactsView and loads two lookup lists: dictionary entries
 * by type, and categories. getData takes five filters from the view's parameter map, adds the
 * inherited page and pageSize, and hands the RLRES response to reportBossList. sysDict and
 * bossCategoryList pass only the response data, as a raw ArrayList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.FarmerContactsView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class FarmerContactsPresenter extends RLRVPresenter<FarmerContactsView> {

    @Override
    public void getData() {
        // Keys missing from the map give null filter values, which are passed to reportBossList
        // unchanged.
        Map<String, String> param = (Map<String, String>) view.getParams_2();
        String beginTime = param.get("beginTime");
        String endTime = param.get("endTime");
        String keyWords = param.get("keyWords");
        String dictValue = param.get("dictValue");
        String categoryName = param.get("categoryName");

        requestNormalListData(NetEngine.getService().reportBossList(beginTime, endTime, keyWords, page + "", pageSize + "", dictValue, categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike the two lookups below, this passes the whole response object, cast to
                // RLRES, and not only its data.
                view.reportBossList((RLRES) res);
                return false;
            }
        });
    }

    public void sysDict(String type) {
        requestNormalData(NetEngine.getService().sysDict(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void bossCategoryList() {
        // Makes the same getCategory request as HistoryDealPresenter.getCategory.
        requestNormalData(NetEngine.getService().getCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
