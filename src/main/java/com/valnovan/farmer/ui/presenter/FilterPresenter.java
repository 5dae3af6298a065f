/*
 * Loads the two lookup lists for FilterView, order categories and boss names, each with one
 * request whose data reaches the view as a raw ArrayList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.FilterView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class FilterPresenter extends BasePresenter<FilterView> {


    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Mirrors the request and callback in EntryOrdersPresenter.orderCategoryNames.
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Boss names arrive as the untyped response data, cast to ArrayList without any
                // check of its elements.
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }
}
