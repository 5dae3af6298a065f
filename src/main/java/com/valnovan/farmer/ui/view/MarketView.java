/*
 * Extends RLRVView; newOrder takes TodayOrderBean entries and getCategory a list of String names.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.TodayOrderBean;

import java.util.ArrayList;

public interface MarketView extends RLRVView {
    void newOrder(ArrayList<TodayOrderBean> data);
    void getCategory(ArrayList<String> categories);
}
