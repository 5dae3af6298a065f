/*
 * Loads a saved deal and submits edits to it for EditDealView. tempDetail passes the data payload
 * as TempDetailBean, and orderEdit passes the whole reply as RES.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TempDetailBean;
import com.valnovan.farmer.ui.view.EditDealView;
import com.valnovan.farmer.utils.NetEngine;

public class EditDealPresenter extends BasePresenter<EditDealView> {

    /**
     * Same call and cast as DealPresenter.tempDetail, without the trailing true argument.
     */
    public void tempDetail(String id) {
        requestNormalData(NetEngine.getService().tempDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.tempDetail((TempDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Sends seven fields, among them the empty weight and an agent, in the order the parameters
     * are declared.
     */
    public void orderEdit(String id, String businessId, String goods, String price, String emptyWeight, String agent, String remark) {
        requestNormalData(NetEngine.getService().orderEdit(id, businessId, goods, price, emptyWeight, agent, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderEdit((RES) res);
                return false;
            }
        }, true);
    }
}
