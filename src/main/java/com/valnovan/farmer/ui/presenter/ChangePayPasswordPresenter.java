/*
 * Handles the pay-password screen: requests an SMS for a phone number and type, sets or changes
 * the pay password with an id and code, and loads the user's info. Each method makes one NetEngine
 * service call and passes the reply to the ChangePayPasswordView method of the same name. Every
 * request here passes true as the last argument to requestNormalData.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.ChangePayPasswordView;
import com.valnovan.farmer.utils.NetEngine;

public class ChangePayPasswordPresenter extends BasePresenter<ChangePayPasswordView> {
    /**
     * Sends the account id, new password and code. The reply is cast to RES, so a Res of another
     * type throws ClassCastException.
     */
    public void changePayPwd(String id, String pwd, String code) {
        requestNormalData(NetEngine.getService().changePayPwd(id, pwd, code), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.changePayPwd((RES) res);
                return false;
            }
        }, true);
    }

    public void sendSms(String phone, String type) {
        requestNormalData(NetEngine.getService().sendSms(phone, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

    public void setPayPwd(String id, String pwd, String code) {
        requestNormalData(NetEngine.getService().setPayPwd(id, pwd, code), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES) res);
                return false;
            }
        }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Only the data payload reaches the view, cast to LoginInfoBean.
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        }, true);
    }
}
