/*
 * Supplies the paged order list for a raw, ungenerified RLRVPresenter, sending the inherited page
 * and pageSize as strings.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.utils.NetEngine;

public class StatementListPresenter extends RLRVPresenter {

    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().orderIndexList(page+"", pageSize + ""));
    }
}
