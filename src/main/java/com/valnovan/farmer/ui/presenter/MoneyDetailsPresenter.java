/*
 * Loads the entries of one bill flow page by page, plus a dictionary list, for MoneyDetailsView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.MoneyDetailsBean;
import com.valnovan.farmer.ui.view.MoneyDetailsView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class MoneyDetailsPresenter extends BasePresenter<MoneyDetailsView> {

    public void getMoneyDetail(String billFlowNumber,String pageNumber){
        requestNormalData(NetEngine.getService().getMoneyDetail(billFlowNumber,pageNumber), (OnAcceptResListener<MoneyDetailsBean>) res -> {
            view.getMoneyDetail(res.getData());
            return false;
        });
    }

    /**
     * Despite its name, this getData is a plain method and not a paging override, because the
     * class extends BasePresenter. dictCode goes to the same sysDict endpoint that
     * MoneyDetailPresenter uses.
     */
    public void getData(String dictCode) {
        requestNormalData(NetEngine.getService().sysDict(dictCode), (OnAcceptResListener<ArrayList>) res -> {
            view.getData(res.getData());
            return false;
        });
    }
}
