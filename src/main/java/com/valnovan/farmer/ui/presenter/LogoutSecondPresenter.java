/*
 * Sends an SMS to a mobile number and cancels the account with a token and code, handing each
 * whole RES reply to LogoutSecondView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.LogoutSecondView;
import com.valnovan.farmer.utils.NetEngine;

public class LogoutSecondPresenter extends BasePresenter<LogoutSecondView> {

    public void accountCancel(String token,String code){
        // This call passes no trailing true argument, while sendSms below passes one.
        requestNormalData(NetEngine.getService().accountCancel(token,code), (OnAcceptResListener<RES>) res -> {
            view.accountCancel((RES) res);
            return false;
        });
    }

    public void sendSms(String token,String mobile){
        // The same token is sent along with the mobile number.
        requestNormalData(NetEngine.getService().sendSms(token,mobile), (OnAcceptResListener<RES>) res -> {
            view.sendSms((RES) res);
            return false;
        },true);
    }
}
