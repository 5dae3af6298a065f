/*
 * Drives a purchase detail screen. Each public method sends one request built by NetEngine's
 * service through the inherited requestNormalData. Most of them call back the inherited view when
 * the response is accepted: detail and bond checks hand typed payloads to it, refusing or
 * confirming a purchase ends in gotoMyPrice, and bidding, replying or updating a price all end in
 * purchaseFarmerSuccess. The presenter keeps no state of its own beyond the view reference it
 * inherits.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.PurchaseDetailBean;
import com.valnovan.farmer.ui.sale.view.PurchaseDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class PurchaseDetailPresenter extends BasePresenter<PurchaseDetailView> {
    public void purchaseFarmerDetail(String purchaseId, String batchNum) {
        requestNormalData(NetEngine.getService().purchaseFarmerDetail(purchaseId, batchNum), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // res.getData() must hold a PurchaseDetailBean or null, which the cast lets
                // through; any other payload type throws ClassCastException inside the callback.
                view.purchaseFarmerDetail((PurchaseDetailBean) res.getData());
                return false;
            }
        });
    }

    public void purchaseFarmerRefuse(String purchaseId) {
        requestNormalData(NetEngine.getService().purchaseFarmerRefuse(purchaseId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Refusal and success below both end in gotoMyPrice, so the view gets no sign of
                // which of the two requests was sent.
                view.gotoMyPrice();
                return false;
            }
        });
    }

    public void purchaseFarmerSuccess(String purchaseId) {
        requestNormalData(NetEngine.getService().purchaseFarmerSuccess(purchaseId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.gotoMyPrice();
                return false;
            }
        });
    }

    /**
     * Unlike its siblings this forwards the caller's own listener, so the result goes to the
     * caller and never reaches the view from this class.
     */
    public void purchaseFarmerAuctionList(String purchaseId, String batchNum, OnAcceptResListener listener) {
        requestNormalData(NetEngine.getService().purchaseFarmerAuctionList(purchaseId, batchNum), listener);
    }

    public void purchaseFarmerToBid(String purchaseId, String batchNum, String price) {
        // Passes true as a third argument to requestNormalData, as do the other price calls and
        // checkBond; the first three methods use the two-argument form.
        requestNormalData(NetEngine.getService().purchaseFarmerToBid(purchaseId, batchNum, price), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.purchaseFarmerSuccess();
                return false;
            }
        },true);
    }

    public void replayPrice(String id, String price) {
        requestNormalData(NetEngine.getService().replayPrice(id,price), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.purchaseFarmerSuccess();
                        return false;
                    }
                }, new OnFailListener() {
                    @Override
                    public void onFail(Res res) {
                        view.purchaseFarmerSuccess();
                    }
                },true);
    }

    public void updatePrice(String id, String price) {
        requestNormalData(NetEngine.getService().updatePrice(id,price), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.purchaseFarmerSuccess();
                return false;
            }
        },true);
    }

    public void checkBond(String id) {
        requestNormalData(NetEngine.getService().purchaseCheckBond(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Same cast rule as the detail call: the payload must be a CheckBondBean or null.
                view.checkBond((CheckBondBean)res.getData());
                return false;
            }
        },true);
    }
}
