/*
 * Supplies pages of ticket flow rows to LotteryCenterView, filtered by a status that the view
 * supplies.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.LotteryCenterView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.HashMap;

public class LotteryCenterPresenter extends RLRVPresenter<LotteryCenterView> {

    @Override
    public void getData() {
        // getParams_2 must return a HashMap holding a String under "status", or the casts throw
        // ClassCastException. A missing key gives a null status.
        HashMap hashMap = (HashMap) view.getParams_2();
        String status = (String) hashMap.get("status");
        // page and pageSize are inherited paging fields that concatenation turns into strings, so
        // page 3 becomes "3".
        requestNormalListData(NetEngine.getService().ticketFlowList(status, page + "", pageSize + ""), (OnAcceptResListener<RLRES>) res -> {
            view.ticketFlowList((RLRES) res);
            return false;
        });
    }
}
