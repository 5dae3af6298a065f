/*
 * Loads pages of a points flow. getData reads four filters from the view's parameter map and sends
 * them with the inherited page and pageSize to the integralFlow endpoint.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.PointsDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.HashMap;

public class PointsDetailPresenter extends RLRVPresenter<PointsDetailView> {
    @Override
    public void getData() {
        // The cast requires getParams_2 to return a HashMap; any other Map type throws
        // ClassCastException here.
        HashMap<String,String> params=(HashMap)view.getParams_2();
        String marketBankId=params.get("marketBankId");
        String integralType=params.get("integralType");
        String selectType=params.get("selectType");
        String searchDate=params.get("searchDate");
        requestNormalListData(NetEngine.getService().integralFlow(marketBankId,integralType,selectType,searchDate, page+"", pageSize+""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view receives the whole response cast to RLRES, not only its data.
                view.integralFlow((RLRES)res);
                return false;
            }
        });
    }
}
