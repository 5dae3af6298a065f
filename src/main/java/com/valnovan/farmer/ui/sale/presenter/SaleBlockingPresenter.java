/*
 * Loads the black customer list, cancels an entry, or adds one with a reason. Each action makes
 * one NetEngine request, and the accepted response goes to the matching view method: the list as a
 * raw ArrayList, the other two as the whole RES.
 */
package com.valnovan.farmer.ui.sale.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.sale.view.SaleBlockingView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class SaleBlockingPresenter extends BasePresenter<SaleBlockingView> {
    public void blackCustomerList() {
        requestNormalData(NetEngine.getService().blackCustomerList(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The payload must be an ArrayList or null for this raw cast to succeed.
                        view.blackCustomerList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    public void cancelBlackCustomer(String id) {
        requestNormalData(NetEngine.getService().cancelBlackCustomer(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.cancelBlackCustomer((RES) res);
                        return false;
                    }
                });
    }

    /**
     * Here the id goes into the fourth argument of blackCustomer and the first is left empty.
     * SaleDetailPresenter and SaleManagePresenter fill the first argument and leave the fourth
     * empty, so keep each caller's slot when editing.
     */
    public void blackCustomer(String id, String reason,String userId){
        requestNormalData(NetEngine.getService().blackCustomer("",reason,userId,id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.blackCustomer((RES) res);
                        return false;
                    }
                });
    }
}
