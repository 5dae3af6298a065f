/*
 * Fetches a single money order by id and hands its payload to
 * StatementDetailView.moneyOrderDetail.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.view.StatementDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class StatementDetailPresenter extends BasePresenter<StatementDetailView> {
    public void moneyOrderDetail(String id){
        requestNormalData(NetEngine.getService().moneyOrderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to OrderListBean, so any other payload type throws
                // ClassCastException.
                view.moneyOrderDetail((OrderListBean) res.getData());
                return false;
            }
        },true);
    }
}
