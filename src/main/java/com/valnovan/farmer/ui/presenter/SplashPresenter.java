/*
 * At startup, loads the user's info, sending the stored device token with it, and passes the
 * result to SplashView.getUser.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.SplashView;
import com.valnovan.farmer.utils.NetEngine;

public class SplashPresenter extends BasePresenter<SplashView> {
    public void getUser() {
        // Reads the value saved under the "device_token" key; what comes back when nothing is
        // stored depends on SPUtil.
        String deviceToken = SPUtil.getString("device_token");
        // The second argument is always the fixed "0", and the payload is cast to LoginInfoBean.
        requestNormalData(NetEngine.getService().getUserInfo(deviceToken,"0"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept( Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }
}
