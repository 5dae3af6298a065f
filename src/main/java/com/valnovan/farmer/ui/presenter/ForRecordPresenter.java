/*
 * Pages exchange records for ForRecordView, using the view's second parameter as the user id.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.ForRecordView;
import com.valnovan.farmer.utils.NetEngine;

public class ForRecordPresenter extends RLRVPresenter<ForRecordView> {


    @Override
    public void getData() {

        // Here getParams_2 must return a String, not a map; any other type throws
        // ClassCastException.
        String userId = (String) view.getParams_2();

        requestNormalListData(NetEngine.getService().getExchangeList(userId, page + "", pageSize + ""));
    }
}
