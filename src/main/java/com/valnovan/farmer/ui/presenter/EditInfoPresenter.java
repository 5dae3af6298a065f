/*
 * Sends an info update keyed by one id through the NetEngine service and hands the whole reply,
 * cast to RES, to EditInfoView's updateInfo. The call passes true as its last argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.EditInfoView;
import com.valnovan.farmer.utils.NetEngine;

public class EditInfoPresenter extends BasePresenter<EditInfoView> {


    public void updateInfo(String id) {
        requestNormalData(NetEngine.getService().updateInfo(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.updateInfo((RES) res);
                return false;
            }
        }, true);
    }
}
