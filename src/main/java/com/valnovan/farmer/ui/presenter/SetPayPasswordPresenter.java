/*
 * Supports setting a payment password: it loads the current user, sends an SMS verification code
 * to a phone number, and submits the new password with a code and its confirmation. Each step
 * reports to its own SetPayPasswordView method, and setPayPwd carries the code that sendSms asked
 * for.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.SetPayPasswordView;
import com.valnovan.farmer.utils.NetEngine;

public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {
    public void getUser() {
        // Uses the no-argument getUserInfo, unlike SplashPresenter, which sends a device token;
        // the payload is cast to LoginInfoBean.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept( Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 发送手机验证码
     * @param phone 手机号
     * @param type 短信类型
     */
    public void sendSms(String phone,String type ){
        requestNormalData(NetEngine.getService().sendSms(phone,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response is cast to RES so the view can act on the outcome of the
                // send.
                view.sendSms((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 设置支付密码
     * @param pwd 密码
     * @param code 验证码
     * @param repassword 确认密码
     */
    public void setPayPwd(String pwd,String code,String repassword ){
        // Password and confirmation are both sent, and no match check is made here; the whole
        // response goes to the view as RES.
        requestNormalData(NetEngine.getService().setPayPwd(pwd, code, repassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES) res);
                return false;
            }
        },true);
    }
}
