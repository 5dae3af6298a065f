/*
 * Extends BaseView with one callback, bossSummary, that receives a BossSummaryBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.BossSummaryBean;

public interface StatisticsContentView extends BaseView {

    void bossSummary(BossSummaryBean bean);
}
