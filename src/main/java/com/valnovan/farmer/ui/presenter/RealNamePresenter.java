/*
 * Submits a name and ID number to the authRealName endpoint and hands the whole response, cast to
 * RES, to the view. The method is named authType but both the request and the view call are
 * authRealName.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.RealNameView;
import com.valnovan.farmer.utils.NetEngine;

public class RealNamePresenter extends BasePresenter<RealNameView> {
    public void authType(String name,String idcard){
        requestNormalData(NetEngine.getService().authRealName(name,idcard), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authRealName((RES)res);
                return false;
            }
        },true);
    }
}
