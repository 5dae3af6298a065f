/*
 * Extends BaseView with one void method taking a list of MarketQuotationBean, the same element
 * type as in CategoryQuotationView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

public interface MarketQuotationView extends BaseView {
    void priceCategoryList(ArrayList<MarketQuotationBean> marketQuotationBeans);
}
