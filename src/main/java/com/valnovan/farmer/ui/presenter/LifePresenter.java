/*
 * Loads the user profile and the module listing for the life screen and passes each payload
 * straight to LifeView. Neither request passes the trailing true argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.HomeInfoBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.LifeView;
import com.valnovan.farmer.utils.NetEngine;

public class LifePresenter extends BasePresenter<LifeView> {

    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), (OnAcceptResListener<LoginInfoBean>) res -> {
            view.getUser(res.getData());
            return false;
        });
    }

    /**
     * 获取模块接口
     */
    public void orderIndex() {
        // The HomeInfoBean payload from orderIndex goes to view.orderIndex unchanged.
        requestNormalData(NetEngine.getService().orderIndex(), (OnAcceptResListener<HomeInfoBean>) res -> {
            view.orderIndex(res.getData());
            return false;
        });
    }
}
