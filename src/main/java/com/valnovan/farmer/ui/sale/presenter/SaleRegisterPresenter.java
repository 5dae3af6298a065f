/*
 * Supports applying for bidding: it loads the trader list for a department and the market list,
 * then sends, cancels or deletes an application. Each method makes one NetEngine request. Lists go
 * to the view as raw ArrayLists, and the three application actions all report through
 * view.applyAuction with the whole response.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.sale.view.SaleRegisterView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

/**
 * 申请注册
 */
public class SaleRegisterPresenter extends BasePresenter<SaleRegisterView> {

    /**
     * 交易员列表
     * @param deptId
     */
    public void auctionFarmerList(String deptId) {
        // The second argument to auctionFarmerList is always empty here, so deptId is the only
        // value the caller controls.
        requestNormalData(NetEngine.getService().auctionFarmerList(deptId,""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The payload must be an ArrayList or null for this cast to succeed.
                        view.auctionFarmerList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * 市场列表
     */
    public void auctionMarketList() {
        requestNormalData(NetEngine.getService().auctionMarketList(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.auctionMarketList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * 申请竞价资格
     * @param marketId
     * @param farmerId
     */
    public void applyAuction(String marketId, String farmerId){
        // Passes true as a third argument to requestNormalData, as cancelApply and deleteApply do;
        // the two list loads use the two-argument form.
        requestNormalData(NetEngine.getService().applyAuction(marketId,farmerId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.applyAuction((RES) res);
                        return false;
                    }
                },true);
    }

    /**
     * 取消申请
     * @param id
     */
    public void cancelApply(String id) {
        requestNormalData(NetEngine.getService().cancelApply(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Cancel reuses the applyAuction callback, so the view sees the same call
                        // for apply, cancel and delete and gets no sign of which request finished.
                        view.applyAuction((RES) res);
                        return false;
                    }
                },true);
    }

    /**
     * 删除申请记录
     * @param id
     */
    public void deleteApply(String id) {
        requestNormalData(NetEngine.getService().deleteApply(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Delete also ends in applyAuction, with the whole response cast to RES.
                        view.applyAuction((RES) res);
                        return false;
                    }
                },true);
    }
}
