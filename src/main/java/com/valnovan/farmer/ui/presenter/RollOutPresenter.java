/*
 * bondOut sends an amount to the bondOut endpoint and then calls the view's bondOut with no
 * argument, so the response content is not used. getUser passes the user data, cast to
 * LoginInfoBean, to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.RollOutView;
import com.valnovan.farmer.utils.NetEngine;

public class RollOutPresenter extends BasePresenter<RollOutView> {
    public void bondOut(String fee){
        requestNormalData(NetEngine.getService().bondOut(fee), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bondOut();
                return false;
            }
        },true);
    }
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
