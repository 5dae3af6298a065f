/*
 * Loads one page of exchangeable items and picks the endpoint from IorO. Both branches ask for 10
 * items per page. Both pass the data, cast to PointsExchangeBean, to the same view method.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;
import com.valnovan.farmer.ui.view.PointsExchangeView;
import com.valnovan.farmer.utils.NetEngine;

public class PointsExchangePresenter extends BasePresenter<PointsExchangeView> {
    public void pointsExchange(String must,String not,int page,String IorO){
        // Only "1" and "2" send a request, and any other value does nothing. A null IorO throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (IorO){
            case "1":
                // "1" uses exchangeListByCurrency with a trailing "0"; "2" below uses
                // pointsExchange with a trailing empty string.
                requestNormalData(NetEngine.getService().exchangeListByCurrency(must, not, page + "", "10", "0"), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.pointsExchange((PointsExchangeBean) res.getData());
                        return false;
                    }
                });
                break;
            case "2":
                requestNormalData(NetEngine.getService().pointsExchange(must, not, page + "", "10",""), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.pointsExchange((PointsExchangeBean) res.getData());
                        return false;
                    }
                });
                break;
        }
    }
}
