/*
 * Loads a page of tasks for the flow number held in the view's second parameter, sending the
 * inherited page and pageSize as strings.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.CTaskOrderView;
import com.valnovan.farmer.utils.NetEngine;

public class CTaskOrderPresenter extends RLRVPresenter<CTaskOrderView> {
    @Override
    public void getData() {
        String flowNo = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().taskList(flowNo, "0", "" + page, "" + pageSize));
    }
}
