/*
 * Drives a paged auction list on top of RLRVPresenter. getData, which overrides the base class,
 * requests one page of auctions for the start date the view supplies and reports the count. Three
 * actions (back, success and black customer) each send one request and report through the same
 * view callback.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.sale.view.SaleManageView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class SaleManagePresenter extends RLRVPresenter<SaleManageView> {

    /**
     * backAuction, successAuction and blackCustomer all answer through view.successAuction, so the
     * view cannot tell from the callback which request completed.
     */
    public void backAuction(String id){
        requestNormalData(NetEngine.getService().backAuction(id),new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.successAuction((RES) res);
                return false;
            }
        },true);
    }

    public void successAuction(String id){
        requestNormalData(NetEngine.getService().successAuction(id),new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.successAuction((RES) res);
                return false;
            }
        },true);
    }

    public void blackCustomer(String customerId, String delReason,String userId){
        requestNormalData(NetEngine.getService().blackCustomer(customerId,delReason,userId,""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.successAuction((RES) res);
                        return false;
                    }
                },true);
    }

    @Override
    public void getData() {
        // view.getParams_2() must return a Map whose "startDate" value is a String or absent;
        // anything else throws ClassCastException here, and a missing key leaves startTime null.
        String startTime = (String) ((Map)view.getParams_2()).get("startDate");
        // The same startTime is sent as both range bounds and the two other filters are empty.
        // page is the inherited counter turned into a string (page 2 sends "2"), and the page size
        // is fixed at "20".
        requestNormalListData(
                NetEngine.getService().auctionList(startTime,startTime,"","",page+"","20")
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The response must be an RLRES; only data.count reaches the view here.
                        RLRES rlres = (RLRES) res;
                        view.auctionList(rlres.data.count);
                        return false;
                    }
                });
    }


}
