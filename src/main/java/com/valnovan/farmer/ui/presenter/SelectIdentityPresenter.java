/*
 * Submits the chosen identity type for authentication and passes the whole response, cast to RES,
 * to SelectIdentityView.authType.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.SelectIdentityView;
import com.valnovan.farmer.utils.NetEngine;

public class SelectIdentityPresenter extends BasePresenter<SelectIdentityView> {
    /**
     * 认证身份类型
     */
    public void authType(String type){
        requestNormalData(NetEngine.getService().authType(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // A response that is not a RES throws ClassCastException here.
                view.authType((RES) res);
                return false;
            }
        },true);
    }
}
