/*
 * Serves DealHallView's paged hall list and the statistics and dictionary data shown with it.
 * getData builds the list query from the view's params map plus the inherited page and pageSize.
 * categoryStatistics and sysDict pass the data payload of their replies straight to the view as an
 * ArrayList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.DealHallView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class DealHallPresenter extends RLRVPresenter<DealHallView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        // Map keys and service parameters differ: deptCity goes out as type, dictValue as sort and
        // keyWords as areaValue. An absent key yields null.
        String type = params.get("deptCity");
        String area = params.get("deptArea");
        String sort = params.get("dictValue");
        String categoryName = params.get("categoryName");
        String areaValue = params.get("keyWords");
        String lon = params.get("userLongitude");
        String lat = params.get("userLatitude");

        // No listener is given here, unlike the other requests in this file.
        requestNormalListData(NetEngine.getService().dealHallList(type, area, sort, categoryName, areaValue, "" + page, "" + pageSize));
    }

    public void categoryStatistics(String goodsId, String goodsArea) {
        requestNormalData(NetEngine.getService().categoryStatistics(goodsId, goodsArea), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryStatistics((ArrayList) res.getData());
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
}
