/*
 * Extends BaseView; seriesStaffDetail takes a SeriesStaffDetailBean and taskStaffAddressDel a RES,
 * and both return nothing.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.SeriesStaffDetailBean;

public interface HistoryTaskDetailView extends BaseView {
    void seriesStaffDetail(SeriesStaffDetailBean seriesStaffDetailBean);
    void taskStaffAddressDel(RES res);
}
