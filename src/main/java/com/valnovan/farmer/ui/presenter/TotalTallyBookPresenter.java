/*
 * Loads the customer list for a tally book screen and passes the raw ArrayList payload to the
 * view's customerList callback, using the same service call as TallySellPresenter.customerList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.TotalTallyBookView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class TotalTallyBookPresenter extends BasePresenter<TotalTallyBookView> {

    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
