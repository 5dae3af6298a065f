/*
 * Requests a mini-program path for a scene parameter and a page path through the network service;
 * the presenter is typed to the generic BaseView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.PathBean;
import com.valnovan.farmer.utils.NetEngine;

public class ShareMiniPresenter extends BasePresenter<BaseView> {
    /**
     * 小程序路径获取
     * @param scene 携带的参数
     * @param page 小程序页面的路径
     */
    public void getPath(String scene,String page){
        requestNormalData(NetEngine.getService().getPath(scene,page), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to PathBean, so a payload of another type throws
                // ClassCastException.
                PathBean data = (PathBean) res.getData();
                return false;
            }
        },true);
    }
}
