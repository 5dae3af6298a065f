/*
 * Loads the completed-order list for a task between two times, reading its filters from the view's
 * second parameter object and handing the list reply to the view as RLRES.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.CTaskOrderDetail4View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class CTaskOrderDetail4Presenter extends RLRVPresenter<CTaskOrderDetail4View> {
    @Override
    public void getData() {
        // getParams_2 must hold a Map, or the cast throws. A missing key yields null, which is
        // passed on unchanged. The last two service arguments are always sent as empty strings.
        Map map = (Map) view.getParams_2();
        String taskNo = (String) map.get("taskNo");
        String beginTime = (String) map.get("beginTime");
        String endTime = (String) map.get("endTime");
        requestNormalListData(NetEngine.getService().completeTaskOrderList(taskNo, beginTime, endTime, "", ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.completeTaskOrderList((RLRES) res);
                return false;
            }
        });
    }
}
