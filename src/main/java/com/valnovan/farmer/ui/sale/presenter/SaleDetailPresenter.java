/*
 * Serves an auction detail screen. It loads one auction as an AuctionDetailBean, sends
 * successAuction, sends blackCustomer with a reason, and runs a bond check. Each action is one
 * NetEngine request whose accepted result is handed to a view method.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.view.SaleDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class SaleDetailPresenter extends BasePresenter<SaleDetailView> {
    public void auctionDetail(String id,boolean isNeedReturn) {
        // This is the only request in the class given false as the third argument to
        // requestNormalData; the other three pass true.
        requestNormalData(NetEngine.getService().auctionDetail(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.auctionDetail((AuctionDetailBean) res.getData());
                        return false;
                    }
                },false);
    }

    public void successAuction(String id){
        requestNormalData(NetEngine.getService().successAuction(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The view gets the whole response cast to RES rather than a payload.
                        view.successAuction((RES) res);
                        return false;
                    }
                },true);
    }

    public void blackCustomer(String id, String reason,String userId){
        // The id fills the first argument and the fourth is empty, the reverse of
        // SaleBlockingPresenter, where the id is sent last.
        requestNormalData(NetEngine.getService().blackCustomer(id,reason,userId,""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.blackCustomer((RES) res);
                        return false;
                    }
                },true);
    }

    public void checkBond(String id) {
        // Uses the checkBond endpoint, while PurchaseDetailPresenter uses purchaseCheckBond; both
        // deliver a CheckBondBean to their views.
        requestNormalData(NetEngine.getService().checkBond(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.checkBond((CheckBondBean)res.getData());
                        return false;
                    }
                },true);
    }
}
