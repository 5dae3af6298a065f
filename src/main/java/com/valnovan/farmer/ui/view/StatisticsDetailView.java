/*
 * Extends BaseView with one callback, bossClassifyChart, that receives a BossClassifyChartBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.BossClassifyChartBean;

public interface StatisticsDetailView extends BaseView {

    void bossClassifyChart(BossClassifyChartBean bean);
}
