/*
 * Handles the deal screen: today's trades for a category, the user info, weighing images, and
 * three actions on an order collect entry. The query methods cast the response data and call one
 * view method each. backAuction, successAuction and blackCustomer instead take a listener from the
 * caller, so the caller decides what follows the result, and they pass true as the extra request
 * flag.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.view.FarmerDealView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class FarmerDealPresenter extends BasePresenter<FarmerDealView> {

    /**
     * categoryName goes straight into the request, and the trade data reaches the view as a raw
     * ArrayList.
     */
    public void farmerTradeToday(String categoryName) {
        requestNormalData(NetEngine.getService().farmerTradeToday(categoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.farmerTradeToday((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    public void getWeightImg(String orderCollectId) {
        requestNormalData(NetEngine.getService().weightImage(orderCollectId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to WeightImgBean, so a response carrying another type throws
                // here before the view is called.
                WeightImgBean weightImgBean = (WeightImgBean) res.getData();
                view.weightImage(weightImgBean);
                return false;
            }
        });
    }

    /**
     * Sends the same request as the overload above, but the caller's listener replaces the call to
     * view.weightImage.
     */
    public void getWeightImg(String orderCollectId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().weightImage(orderCollectId), onAcceptResListener);
    }

    /**
     * 废拍
     */
    public void backAuction(String orderCollectId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().backAuction(orderCollectId), onAcceptResListener, true);
    }

    /**
     * 成功
     */
    public void successAuction(String orderCollectId, OnAcceptResListener onAcceptResListener) {
        requestNormalData(NetEngine.getService().successAuction(orderCollectId), onAcceptResListener, true);
    }

    /**
     * 拉黑客户
     */
    public void blackCustomer(String blackName, String bossPhone, String reason, OnAcceptResListener onAcceptResListener) {
        // The fourth request argument is always an empty string; blackName, bossPhone and reason
        // pass through as given.
        requestNormalData(NetEngine.getService().blackCustomer(blackName, bossPhone, reason, ""), onAcceptResListener, true);
    }
}
