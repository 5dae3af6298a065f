/*
 * Requests the price category list for one provider type and hands the raw list to
 * MarketQuotationView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.MarketQuotationView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class MarketQuotationPresenter extends BasePresenter<MarketQuotationView> {

    public void priceCategoryList(String providerType) {
        // The trailing true argument is passed, and because the ArrayList is raw, element types
        // are not checked here.
        requestNormalData(NetEngine.getService().priceCategoryList(providerType), (OnAcceptResListener<ArrayList>) res -> {
            view.priceCategoryList(res.getData());
            return false;
        }, true);
    }
}
