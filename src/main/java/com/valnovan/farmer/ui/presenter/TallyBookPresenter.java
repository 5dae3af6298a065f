/*
 * Supplies the paged staff fee task list, sending the inherited page and pageSize as strings, e.g.
 * page 1 and size 10 become "1" and "10".
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.TallyBookView;
import com.valnovan.farmer.utils.NetEngine;

public class TallyBookPresenter extends RLRVPresenter<TallyBookView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().staffFeeIndex(page+"", pageSize + ""));
    }

}
