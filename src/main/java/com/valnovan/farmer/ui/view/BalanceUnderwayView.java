package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

/**
 * View callbacks for in-progress balances, receiving the boss-name and category-name lists as
 * separate ArrayList calls.
 */
public interface BalanceUnderwayView extends BaseView {
    void orderBossNames(ArrayList<OrderBossNameBean> list);

    void orderCategoryNames(ArrayList<OrderCategoryNameBean> list);
}
