/*
 * Extends BaseView with a single void method that receives an ArrayList of MarketQuotationBean
 * entries.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

public interface CategoryQuotationView extends BaseView {
    void priceCategoryDetail(ArrayList<MarketQuotationBean> marketQuotationBeans);
}
