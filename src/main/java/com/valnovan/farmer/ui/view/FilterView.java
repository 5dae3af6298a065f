/*
 * Extends BaseView with two void methods taking lists of OrderCategoryNameBean and
 * OrderBossNameBean, the same pair that EntryOrdersView declares.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface FilterView extends BaseView {
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> data);
    void orderBossNames(ArrayList<OrderBossNameBean> data);
}
