/*
 * Extends RLRVView with one callback, named orderBossQuery, that receives an ArrayList of
 * OrderBossQueryBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.OrderBossQueryBean;

import java.util.ArrayList;

public interface TimeDataView extends RLRVView {

    void orderBossQuery(ArrayList<OrderBossQueryBean> orderBossQueryBeanList);
}
