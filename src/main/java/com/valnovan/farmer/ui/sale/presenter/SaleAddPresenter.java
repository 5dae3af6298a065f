/*
 * Backs a screen that adds or edits an auction listing. It loads the lookup data the form uses
 * (notices, departments, features, paddle markets, the current user and a saved address), runs a
 * checkSameAuction request, then submits the listing as an add or an edit. Every method issues a
 * single request through NetEngine's service and requestNormalData. Each passes the response, or
 * its payload cast to a list or bean, to a matching view method. The calls do not depend on one
 * another here, and getMartByPaddle is the only one with a failure callback.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.bean.GetAddressBean;
import com.valnovan.farmer.ui.sale.view.SaleAddView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class SaleAddPresenter extends BasePresenter<SaleAddView> {

    public void getNoticeBean(String marketId) {
        // The first argument is the fixed string "4", sent alongside the caller's marketId on
        // every call.
        requestNormalData(NetEngine.getService().getNoticeBean("4",marketId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The raw cast needs the payload to be an ArrayList or null; element types
                        // are not checked, so the view receives whatever elements the response
                        // holds.
                        view.getNoticeBean((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void getDeptByAuction() {
        requestNormalData(NetEngine.getService().getDeptByAuction(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getDeptByAuction((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * isFinish is not sent to the server; the anonymous listener captures it and hands it back to
     * the view with the list, so the view gets the same flag the caller passed.
     */
    public void featureList(String categoryId, String marketId, boolean isFinish) {
        // Passes true as a third argument to requestNormalData; the other requests here use the
        // two-argument form, except getMartByPaddle, which passes a fail listener in that place.
        requestNormalData(NetEngine.getService().featureList(categoryId, marketId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.featureList((ArrayList) res.getData(),isFinish);
                        return false;
                    }
                },true);
    }

    /**
     * All sixteen values are strings passed by position. Here ruleType is followed by sourceType
     * and then auctionMode, while auctionEdit declares and passes auctionMode before sourceType,
     * so each caller must follow the order of the method it calls.
     */
    public void auctionAdd(String customerId, String date
            , String specification, String number, String price1, String price2, String brokerage
            , String flowChannel, String unloadingAddr, String featureId, String paddleNum
            , String payType, String ruleType, String sourceType, String auctionMode
            , String remark) {
        requestNormalData(NetEngine.getService().auctionAdd(customerId, date, specification, number
                , price1, price2, brokerage, flowChannel, unloadingAddr, featureId, paddleNum, payType
                , ruleType, sourceType, auctionMode, remark),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The whole response, not its payload, is cast to RES and given to the
                        // view, so the response object itself must be a RES.
                        view.auctionAdd((RES) res);
                        return false;
                    }
                });
    }

    /**
     * Sends the customer, number and both prices, and delivers the payload as a CheckBondBean, the
     * same bean type the bond checks in the other presenters use.
     */
    public void checkSameAuction(String customerId, String num ,String price1,String price2){
        requestNormalData(NetEngine.getService().checkSameAuction(customerId,num,price1,price2),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.checkSameAuction((CheckBondBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * Takes the listing id first, then the same fields as auctionAdd, apart from auctionMode and
     * sourceType, which come in the reverse order.
     */
    public void auctionEdit(String id, String customerId, String date
            , String specification, String number, String price1, String price2, String brokerage
            , String flowChannel, String unloadingAddr, String featureId, String paddleNum
            , String payType, String ruleType, String auctionMode, String sourceType, String remark) {
        requestNormalData(NetEngine.getService().auctionEdit(id, customerId, date, specification,
                number, price1, price2, brokerage, flowChannel, unloadingAddr, featureId, paddleNum,
                payType, ruleType, auctionMode, sourceType, remark),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.auctionEdit((RES) res);
                        return false;
                    }
                });
    }

    public void auctionDetail(String id) {
        requestNormalData(NetEngine.getService().auctionDetail(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.auctionDetail((AuctionDetailBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * On failure the view gets getMartByPaddleFail, with no payload, instead of a list.
     */
    public void getMartByPaddle(String marketId,String isDefault) {
        requestNormalData(NetEngine.getService().getMartByPaddle(marketId,isDefault),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getMartByPaddle((ArrayList) res.getData());
                        return false;
                    }
                },new OnFailListener() {
                    @Override
                    public void onFail(Res res) {
                        view.getMartByPaddleFail();
                    }
                });
    }

    public void getUser(){
        // The user id sent is whatever string SPUtil holds under the key "device_token"; the
        // second argument to getUserInfo is the fixed string "0".
        String userId = SPUtil.getString("device_token");
        requestNormalData(NetEngine.getService().getUserInfo(userId,"0"),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getUser((LoginInfoBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * Loads the stored address as a GetAddressBean; updateAddress below sends new values back.
     */
    public void getAddress() {
        requestNormalData(NetEngine.getService().getAddress(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getAddress((GetAddressBean) res.getData());
                        return false;
                    }
                });
    }

    /**
     * The three address parts, longitude, latitude and flow channel id are all strings sent in
     * this order; the view receives the whole RES, as with add and edit.
     */
    public void updateAddress(String address, String address1, String address2, String lng, String lat
            , String flowChannelId){
        requestNormalData(NetEngine.getService().updateAddress(address,address1,address2,lng,lat,flowChannelId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.updateAddress((RES) res);
                        return false;
                    }
                });
    }
}
