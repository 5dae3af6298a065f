/*
 * Submits a real-name check with an entity type and card number, fetches the farmer verification
 * status and loads the user profile, handing each reply to IdentityVerifyView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;
import com.valnovan.farmer.ui.view.IdentityVerifyView;
import com.valnovan.farmer.utils.NetEngine;

/**
 * 授权实名认证
 */

public class IdentityVerifyPresenter extends BasePresenter<IdentityVerifyView> {

    public void realName2(String typeOfEntity,String entityCard){
        // The view receives the reply through authRealName, whose name differs from this method's,
        // and gets the whole RES.
        requestNormalData(NetEngine.getService().realName2(typeOfEntity,entityCard), (OnAcceptResListener<RES>) res -> {
            view.authRealName((RES) res);
            return false;
        },true);
    }

    public void verifyFarmer(){
        requestNormalData(NetEngine.getService().verifyFarmer(), (OnAcceptResListener<VerifyFarmerBean>) res -> {
            view.verifyFarmer(res.getData());
            return false;
        },true);
    }

    public void getUser(){
        // Only this call leaves out the trailing true argument that the other two pass.
        requestNormalData(NetEngine.getService().getUserInfo(), (OnAcceptResListener<LoginInfoBean>) res -> {
            view.getUser(res.getData());
            return false;
        });
    }
}
