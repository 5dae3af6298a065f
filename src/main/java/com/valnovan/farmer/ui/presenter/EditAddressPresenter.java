/*
 * Adds, edits and deletes a boss's address for EditAddressView, each through its own NetEngine
 * call. The whole reply is cast to RES and handed to the view method of the same name.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.EditAddressView;
import com.valnovan.farmer.utils.NetEngine;

public class EditAddressPresenter extends BasePresenter<EditAddressView> {
    /**
     * Takes one id where editAddress takes two, bossId and id; the other seven fields match in
     * order.
     */
    public void addAddress(String id, String name, String phone, String ssq, String city, String area,
                           String address, String trust) {
        requestNormalData(NetEngine.getService().bossAddressAdd(id, name, phone, ssq, city, area, address, trust), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addAddress((RES) res);
                return false;
            }
        }, true);
    }

    public void editAddress(String bossId, String id, String name, String phone, String ssq,
                            String city, String area, String address, String trust) {
        // The field order in the service call mirrors the parameter list, so callers must keep
        // that order.
        requestNormalData(NetEngine.getService().bossAddressEdit(bossId, id, name, phone, ssq, city, area, address, trust), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editAddress((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Only delete omits the trailing true argument. Its single parameter, named bossId, is all
     * that is sent.
     */
    public void deleteAddress(String bossId) {
        requestNormalData(NetEngine.getService().bossAddressDelete(bossId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteAddress((RES) res);
                return false;
            }
        });
    }
}
