/*
 * Creates a purchase order for CreatePurchaseOrderView and loads what its form needs: a farmer's
 * saved addresses and dictionary entries. Each reply goes to the view method of the same name.
 * Every request passes true as the last argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.CreatePurchaseOrderView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CreatePurchaseOrderPresenter extends BasePresenter<CreatePurchaseOrderView> {

    public void createOrder(String userId, String goodsValue, String totalAmount, String bulletinPrice, String goodStandard,
                            String land, String trust, String city, String district, String name, String phone) {
        // The eleven string values go to the service in the order received, so only their position
        // decides which field each fills.
        requestNormalData(NetEngine.getService().createOrder(userId, goodsValue, totalAmount, bulletinPrice, goodStandard,
                land, trust, city, district, name, phone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.createOrder((RES) res);
                return false;
            }
        }, true);
    }

    public void addressList(String farmerId) {
        requestNormalData(NetEngine.getService().addressList(farmerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addressList((ArrayList) res.getData());
                return false;
            }
        }, true);
    }


    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // dictType is handed back with the list, so one view method can tell apart the
                // replies for several dictionary types.
                view.sysDict((ArrayList) res.getData(), dictType);
                return false;
            }
        }, true);
    }

}
