/*
 * Loads the user profile for the account screen and hands the LoginInfoBean payload to
 * MyAccountView, passing no trailing argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.MyAccountView;
import com.valnovan.farmer.utils.NetEngine;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {
    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), (OnAcceptResListener<LoginInfoBean>) res -> {
            view.getUser(res.getData());
            return false;
        });
    }
}
