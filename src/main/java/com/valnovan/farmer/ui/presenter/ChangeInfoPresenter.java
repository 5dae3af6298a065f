/*
 * Updates the boss name, phone and address on an order identified by orderId, and forwards the RES
 * reply to view.orderBossUpdate. All four values are sent in every call, so the caller must pass
 * unchanged fields through as well.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.ChangeInfoView;
import com.valnovan.farmer.utils.NetEngine;

public class ChangeInfoPresenter extends BasePresenter<ChangeInfoView> {
    public void orderBossUpdate(String orderId, String bossName, String bossPhone, String bossAddress) {
        requestNormalData(NetEngine.getService().orderBossUpdate(orderId, bossName, bossPhone, bossAddress), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossUpdate((RES) res);
                return false;
            }
        });
    }

}
