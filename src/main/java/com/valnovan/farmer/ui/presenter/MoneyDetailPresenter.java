/*
 * Loads a page of bill flow entries for a date, plus a dictionary list by type, for
 * MoneyDetailView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.FlowListBean;
import com.valnovan.farmer.ui.view.MoneyDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class MoneyDetailPresenter extends BasePresenter<MoneyDetailView> {


    public void getFlowList(String billFlowDate, String pageNumber) {
        // The page number is a String and no page size is sent. The FlowListBean payload goes to
        // view.getFlowList.
        requestNormalData(NetEngine.getService().getFlowList(billFlowDate, pageNumber), (OnAcceptResListener<FlowListBean>) res -> {
            view.getFlowList(res.getData());
            return false;
        });
    }

    public void sysDict(String type) {
        // Only the dictionary request passes the trailing true argument.
        requestNormalData(NetEngine.getService().sysDict(type), (OnAcceptResListener<ArrayList>) res -> {
            view.sysDict(res.getData());
            return false;
        }, true);
    }
}
