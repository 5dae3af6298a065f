/*
 * Lists the user's bank cards and removes one by id, reporting each result to MyBankView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.MyBankCardListBean;
import com.valnovan.farmer.ui.view.MyBankView;
import com.valnovan.farmer.utils.NetEngine;

public class MyBankPresenter extends BasePresenter<MyBankView> {

    public void bankCardList() {
        requestNormalData(NetEngine.getService().bankCardList(), (OnAcceptResListener<MyBankCardListBean>) res -> {
            view.bankCardList(res.getData());
            return false;
        });
    }


    /**
     * 删除银行卡
     */
    public void bankCardRemove(String id) {
        // The view receives the whole RES reply. The card list is not reloaded here, so any
        // refresh after a removal is up to the view.
        requestNormalData(NetEngine.getService().bankCardRemove(id), (OnAcceptResListener<RES>) res -> {
            view.bankCardRemove((RES) res);
            return false;
        });
    }

}
