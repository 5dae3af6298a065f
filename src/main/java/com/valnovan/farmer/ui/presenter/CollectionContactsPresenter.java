/*
 * Feeds a paged contact list to FarmerContactsView and loads the dictionary and category lists
 * used to filter it. getData reads its filters from the view's params map and the inherited page
 * and pageSize. The view must therefore fill that map before a page is requested.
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

public class CollectionContactsPresenter extends RLRVPresenter<FarmerContactsView> {

    @Override
    public void getData() {
        // Map.get returns null for an absent key, so an unset filter reaches the service as null.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");
        String keyWords = params.get("keyWords");
        // The dictValue filter is sent as the task id, and categoryName is sent as the category
        // id.
        String taskId = params.get("dictValue");
        String categoryId = params.get("categoryName");

        // Paging numbers go out as strings: page 2 with pageSize 10 becomes "2" and "10".
        requestNormalListData(NetEngine.getService().bossFarmerList(beginTime, endTime, keyWords, "" + page, "" + pageSize, taskId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportBossList((RLRES) res);
                return false;
            }
        });
    }


    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().getCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
