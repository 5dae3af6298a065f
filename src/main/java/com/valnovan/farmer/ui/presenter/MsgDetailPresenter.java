/*
 * Fetches the detail of one message by id and hands the MsgDetailBean payload to MsgDetailView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.MsgDetailBean;
import com.valnovan.farmer.ui.view.MsgDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {

    public void getMsgDetail(String messageId) {
        // No trailing true argument is passed here.
        requestNormalData(NetEngine.getService().getMsgDetail(messageId), (OnAcceptResListener<MsgDetailBean>) res -> {
            view.getMsgDetail(res.getData());
            return false;
        });
    }
}
