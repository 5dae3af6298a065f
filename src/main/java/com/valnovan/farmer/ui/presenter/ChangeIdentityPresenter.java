/*
 * Asks the server to switch the current user's identity and hands the RES reply to the view. The
 * call takes no arguments, so which identity results is decided by the server.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.ChangeIdentityView;
import com.valnovan.farmer.utils.NetEngine;

public class ChangeIdentityPresenter extends BasePresenter<ChangeIdentityView> {

    //切换身份
    public void switchIdentity(){
        requestNormalData(NetEngine.getService().switchIdentity(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.switchIdentity((RES) res);
                return false;
            }
        },true);
    }

}
