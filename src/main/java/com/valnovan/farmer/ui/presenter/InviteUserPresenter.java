/*
 * Loads the current team members and sends a group invitation, handing each decoded payload to
 * InviteUserView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OpenGroupBean;
import com.valnovan.farmer.ui.view.InviteUserView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class InviteUserPresenter extends BasePresenter<InviteUserView> {

    /**
     * 加载我的团队现有人员
     */
    public void groupInit() {
        // The listener is typed with a raw ArrayList, so element types go unchecked and the view
        // gets the list exactly as decoded.
        requestNormalData(NetEngine.getService().groupInit(), (OnAcceptResListener<ArrayList>) res -> {
            view.groupInit(res.getData());
            return false;
        }, true);

    }

    /**
     * 内购互助群
     */
    public void openGroup(String friendAccountId,String linkMobile,String shareId,String shareUserId) {
        // The four identifiers are forwarded in this order, and the view receives the
        // OpenGroupBean payload.
        requestNormalData(NetEngine.getService().openGroup(friendAccountId,linkMobile,shareId,shareUserId), (OnAcceptResListener<OpenGroupBean>) res -> {
            view.openGroup(res.getData());
            return false;
        }, true);
    }
}
