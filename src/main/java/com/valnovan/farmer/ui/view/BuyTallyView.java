package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowIndexDayBean;

/**
 * View callbacks for daily flow data in a FlowIndexDayBean and for the RES result of deleting a
 * flow task.
 */
public interface BuyTallyView extends BaseView {
    void flowIndexDay(FlowIndexDayBean bean);

    void flowTaskDel(RES res);
}
