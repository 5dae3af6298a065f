/*
 * Adds a bank card and loads the bank card configuration for the bank binding screen. The add
 * result reaches the view as RES, and the configuration as a raw ArrayList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.BindBankView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class BindBankPresenter extends BasePresenter<BindBankView> {

    /**
     * The four card fields go to the service in the same order as the parameters.
     */
    public void bankCardAdd(String bankName,String bankCard,String bankCardIdentity,String bankBeardNo){
        requestNormalData(NetEngine.getService().bankCardAdd(bankName, bankCard, bankCardIdentity, bankBeardNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardAdd((RES) res);
                return false;
            }
        },true);
    }

    public void bankCardConfig(){
        requestNormalData(NetEngine.getService().bankCardConfig(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {

                // The raw ArrayList leaves element types unchecked until the view reads them.
                view.bankCardConfig((ArrayList) res.getData());
                return false;
            }
        });
    }
}
