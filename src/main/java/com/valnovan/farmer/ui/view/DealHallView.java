/*
 * Extends RLRVView with two void methods, one taking CategoryStatisticsBean entries and one taking
 * SysDictBean entries, both as ArrayLists.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.CategoryStatisticsBean;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface DealHallView extends RLRVView {
    void categoryStatistics(ArrayList<CategoryStatisticsBean> categoryStatisticsBeans);
    void sysDict(ArrayList<SysDictBean> sysDictBeans);
}
