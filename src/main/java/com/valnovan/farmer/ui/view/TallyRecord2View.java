/*
 * Extends BaseView with one callback, flowIndexLogList, that receives a FlowIndexDayBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.FlowIndexDayBean;

public interface TallyRecord2View extends BaseView {

    void flowIndexLogList(FlowIndexDayBean flowIndexDayBean);
}
