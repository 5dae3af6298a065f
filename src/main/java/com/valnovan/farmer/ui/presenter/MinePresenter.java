/*
 * Backs the Mine screen with four independent requests: the user profile, unread message info,
 * init data keyed by index and version ids, and an info URL update. Each reply's payload, or the
 * whole RES for updateInfo, goes to the MineView method of the same name. Only updateInfo passes
 * the trailing true argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FarmerMyInitBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.NotReadMsgBean;
import com.valnovan.farmer.ui.view.MineView;
import com.valnovan.farmer.utils.NetEngine;

public class MinePresenter extends BasePresenter<MineView> {

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), (OnAcceptResListener<LoginInfoBean>) res -> {
            view.getUser(res.getData());
            return false;
        });
    }

    public void getNotReadMsg() {
        requestNormalData(NetEngine.getService().getNotReadMsg(), (OnAcceptResListener<NotReadMsgBean>) res -> {
            view.getNotReadMsg(res.getData());
            return false;
        });
    }


    public void farmerMyInit(String indexVersion, String versionId) {
        // indexVersion and versionId are forwarded in this order. Both are Strings, so swapping
        // them would send the wrong values with no error.
        requestNormalData(NetEngine.getService().farmerMyInit(indexVersion, versionId), (OnAcceptResListener<FarmerMyInitBean>) res -> {
            view.farmerMyInit(res.getData());
            return false;
        });
    }

    public void updateInfo(String infoUrl) {
        requestNormalData(NetEngine.getService().updateInfo(infoUrl), (OnAcceptResListener<RES>) res -> {
            // The view receives the whole RES reply, not just its data.
            view.updateInfo((RES) res);
            return false;
        }, true);
    }
}
