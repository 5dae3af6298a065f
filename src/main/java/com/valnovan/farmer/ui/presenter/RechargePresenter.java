/*
 * bondIn sends totalFee with the fixed value "APP" to the bondIn endpoint. It passes the returned
 * data, cast to WeChatPayInfo, to the view's bondIn.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.RechargeView;
import com.valnovan.farmer.utils.NetEngine;
import com.valnovan.farmer.wxapi.WeChatPayInfo;

public class RechargePresenter extends BasePresenter<RechargeView> {
    public void bondIn(String totalFee){
        requestNormalData(NetEngine.getService().bondIn(totalFee, "APP"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bondIn((WeChatPayInfo)res.getData());
                return false;
            }
        },true);
    }
}
