/*
 * Fetches user info from the getUserInfo endpoint and passes the data, cast to LoginInfoBean, to
 * the view's getUser. The same request and cast also appear in the fee detail and roll-out
 * presenters.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.RealNameSuccessView;
import com.valnovan.farmer.utils.NetEngine;

public class RealNameSuccessPresenter extends BasePresenter<RealNameSuccessView> {
    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean)res.getData());
                return false;
            }
        });
    }
}
