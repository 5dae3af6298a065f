/*
 * Logs in with a one-tap token, open id, phone and identity id, then hands the LoginInfoBean
 * payload to OneKeyLoginView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.OneKeyLoginView;
import com.valnovan.farmer.utils.NetEngine;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {

    public void oneKeyLogin(String token, String openId,String phone, String identityId) {
        // Every login sends a fixed fifth argument, the String "2" built by concatenation.
        requestNormalData(NetEngine.getService().oneKeyLogin(token,openId ,phone, identityId, 2 + ""),
                (OnAcceptResListener<LoginInfoBean>) res -> {
                    view.oneKeyLogin(res.getData());
                    return false;
                }, true);
    }
}
