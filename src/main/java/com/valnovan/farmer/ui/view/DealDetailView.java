/*
 * Extends BaseView; buyListByMarket takes a list of the nested BuyDetailBean.BuyListBean type, and
 * buyDetail a whole BuyDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.BuyDetailBean;

import java.util.ArrayList;

public interface DealDetailView extends BaseView {
    void buyListByMarket(ArrayList<BuyDetailBean.BuyListBean> dataResult);

    void buyDetail(BuyDetailBean buyDetailBean);
}
