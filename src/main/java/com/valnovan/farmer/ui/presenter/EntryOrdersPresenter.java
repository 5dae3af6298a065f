/*
 * Loads a paged order list for EntryOrdersView and fetches the category and boss name lists used
 * to filter it. getData reads filter values from the map that getParams_2 returns and sends them
 * with the inherited page and pageSize. orderCategoryNames and orderBossNames each make one
 * request and pass the response data to the matching view method.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.EntryOrdersView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class EntryOrdersPresenter extends RLRVPresenter<EntryOrdersView> {


    @Override
    public void getData() {
        // The cast assumes getParams_2 returns a String-to-String map; a null map makes the get
        // calls below throw.
        Map<String, String> param = (Map<String, String>) view.getParams_2();
        String keyWords = param.get("keyWords");
        String bossPhone = param.get("bossPhone");
        String categoryName = param.get("categoryName");
        // Fuzzy matching is always sent as "0", next to the four leading empty strings and the
        // empty fifth argument.
        String fuzzyMatch = "0";

        // page and pageSize become strings by concatenation, so page 3 is sent as "3"; the
        // callback only returns false and does not call the view.
        requestNormalListData(NetEngine.getService().orderList("", "", "", "",
                "", "", fuzzyMatch, page + "", pageSize + "", keyWords, bossPhone, categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    public void orderTempRemove(String orderId) {
        requestNormalData(NetEngine.getService().orderTempRemove(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response is cast to RES before it reaches the view, so any other
                // response type throws here.
                view.orderTempRemove((RES) res);
                return false;
            }
        });
    }

    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }
}
