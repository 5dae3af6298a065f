/*
 * getData loads pages from the msgArticleList endpoint. It sends only the inherited page and
 * pageSize as strings, with no filters and no listener of its own.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.ScienceInfoView;
import com.valnovan.farmer.utils.NetEngine;

public class ScienceInfoPresenter extends RLRVPresenter<ScienceInfoView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().msgArticleList( page + "", pageSize + ""));
    }
}
