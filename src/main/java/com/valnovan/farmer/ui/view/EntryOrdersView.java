/*
 * Extends RLRVView with three void methods. The two name lists use the same bean types as
 * FilterView, and orderTempRemove takes a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface EntryOrdersView extends RLRVView {
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> orderCategoryNameBeans);
    void orderBossNames(ArrayList<OrderBossNameBean> orderBossNameBeans);
    void orderTempRemove(RES res);
}
