/*
 * Extends BaseView with one void method taking a GoodsDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;

public interface GoodsDetailView extends BaseView {
    void goodsDetail(GoodsDetailBean goodsDetailBean);
}
