/*
 * Pages through the message list and marks messages read or deletes them, handing the whole RES
 * reply of each action to MsgView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.MsgView;
import com.valnovan.farmer.utils.NetEngine;

public class MsgPresenter extends RLRVPresenter<MsgView> {

    @Override
    public void getData() {
        // No listener is passed, so handling of the list reply is left to requestNormalListData.
        // The inherited page and pageSize fields are sent as strings.
        requestNormalListData(NetEngine.getService().getMsgList(page + "", pageSize + ""));
    }


    /**
     * 已读某条消息
     */
    public void readOneMsg(String messageId) {
        requestNormalData(NetEngine.getService().readOneMsg(messageId), (OnAcceptResListener<RES>) res -> {
            view.readOneMsg((RES) res);
            return false;
        });
    }

    /**
     * 全部已读
     */
    public void readAllMsg() {
        // Only this bulk action passes the trailing true argument.
        requestNormalData(NetEngine.getService().readAllMsg(), (OnAcceptResListener<RES>) res -> {
            view.readAllMsg((RES) res);
            return false;
        }, true);
    }

    /**
     * 删除消息
     */
    public void deleteMsg(String messageId) {
        // The message id is the only input, and the whole RES reply goes to the view.
        requestNormalData(NetEngine.getService().deleteMsg(messageId),
                (OnAcceptResListener<RES>) res -> {
                    view.deleteMsg((RES) res);
                    return false;
                });
    }

}
