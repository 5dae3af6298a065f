/*
 * Loads the user's bank card list and removes a card by id through the network service from
 * NetEngine, and hands each result to the attached SelectBankView. Both callbacks read the
 * inherited view field, so a view has to be attached when a response arrives.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.MyBankCardListBean;
import com.valnovan.farmer.ui.view.SelectBankView;
import com.valnovan.farmer.utils.NetEngine;

public class SelectBankPresenter extends BasePresenter<SelectBankView> {
    public void bankCardList(){
        requestNormalData(NetEngine.getService().bankCardList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to MyBankCardListBean, so a payload of any other type throws
                // ClassCastException here.
                view.bankCardList((MyBankCardListBean) res.getData());
                return false;
            }
        });
    }

    public void bankCardRemove(String id){
        requestNormalData(NetEngine.getService().bankCardRemove(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike the list call, this passes the whole response object cast to RES, not
                // only its payload.
                view.bankCardRemove((RES) res);
                return false;
            }
        },true);
    }
}
