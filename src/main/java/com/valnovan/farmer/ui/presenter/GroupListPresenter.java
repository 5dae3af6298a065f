/*
 * Pages the open group list for GroupListView, filtered by the type value from the view's
 * parameter map.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.GroupListView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class GroupListPresenter extends RLRVPresenter<GroupListView> {

    @Override
    public void getData() {
        Map<String, String> param = (Map<String, String>) view.getParams_2();

        // A map without "type" sends null as the filter.
        String type = param.get("type");
        requestNormalListData(NetEngine.getService().openGroupList(type, page + "", pageSize + ""));
    }
}
