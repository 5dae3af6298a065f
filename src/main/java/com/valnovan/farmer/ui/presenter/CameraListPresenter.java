/*
 * Fetches an access token from the app's backend and, given that token, the camera list. The view
 * must pass the token it received into cameraList, because this presenter keeps no state between
 * the two calls.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.CameraListView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CameraListPresenter extends BasePresenter<CameraListView> {
    public void getAccessToken() {
        requestNormalData(NetEngine.getService().accessToken(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The token is read from the reply's message field, not from its data payload.
                view.getAccessToken(res.getMsg());
                return false;
            }
        });
    }

    public void cameraList(String accessToken) {
        requestNormalData(NetEngine.getService().cameraList(accessToken), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.cameraList(bean);
                return false;
            }
        });
    }

}
