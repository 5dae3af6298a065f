/*
 * Sends camera add and edit requests through the NetEngine service and hands each reply, cast to
 * RES, back to the view. Both methods report through one view callback, so that callback alone
 * does not tell the view which request finished.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.AddCameraView;
import com.valnovan.farmer.utils.NetEngine;

public class AddCameraPresenter extends BasePresenter<AddCameraView> {

    /**
     * Passes the six fields in parameter order with true as the trailing flag; a reply that is not
     * a RES throws ClassCastException inside the listener.
     */
    public void cameraAdd(String name,String ip,String port,String username,String password,String location){
        requestNormalData(NetEngine.getService().cameraAdd(name, ip, port, username, password, location), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cameraAdd((RES) res);
                return false;
            }
        }, true);
    }


    /**
     * Sends the id sixth, as the endpoint declares. The result goes to view.cameraAdd, so
     * the view handles add and edit in one callback.
     */
    public void cameraEdit(String id,String name,String ip,String port,String username,String password,String location){
        requestNormalData(NetEngine.getService().cameraEdit(name, ip, port, username, password, id, location), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cameraAdd((RES) res);
                return false;
            }
        }, true);
    }
}
