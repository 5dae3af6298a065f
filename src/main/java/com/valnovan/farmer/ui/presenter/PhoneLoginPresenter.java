/*
 * Logs in by phone and sends SMS codes. phoneLogin forwards the mobile number, code and two extra
 * values, then hands the returned LoginInfoBean to the view. sendSms forwards the number and type
 * and passes the whole response as RES.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.PhoneLoginView;
import com.valnovan.farmer.utils.NetEngine;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {
    public void phoneLogin(String mobile,String yzm,String xcode,String encryptedData){
        // The last argument is always the fixed string "2"; callers cannot change it.
        requestNormalData(NetEngine.getService().phoneLogin(mobile, yzm, xcode, encryptedData,"2"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.phoneLogin((LoginInfoBean)res.getData());
                return false;
            }
        },true);
    }
    public void sendSms(String mobile,String type){
        requestNormalData(NetEngine.getService().sendSms(mobile, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES)res);
                return false;
            }
        },true);
    }
}
