/*
 * Loads one page of log entries for a series, using one of two service endpoints depending on
 * whether the view's parameter map carries an orderType value.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.TallyRecord3View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class TallyRecord3Presenter extends RLRVPresenter<TallyRecord3View> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String seriesNo = params.get("seriesNo");
        String orderType = params.get("orderType");
        // A missing or empty orderType (null counts as empty) selects the task-log list; any other
        // value queries staff fee detail with a blank field and the literal "logFlag".
        if (TextUtils.isEmpty(orderType)) {
            requestNormalListData(NetEngine.getService().flowSeriesTaskLogList(seriesNo, page + "", pageSize + ""));
        } else {
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(seriesNo, page + "", pageSize + "", "", "logFlag"));
        }
    }
}
