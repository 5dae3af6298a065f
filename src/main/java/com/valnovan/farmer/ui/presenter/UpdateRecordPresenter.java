/*
 * Loads the order log for one id and hands the resulting OrderLogListBean to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OrderLogListBean;
import com.valnovan.farmer.ui.view.UpdateRecordView;
import com.valnovan.farmer.utils.NetEngine;

public class UpdateRecordPresenter extends BasePresenter<UpdateRecordView> {

    public void orderLogList(String id) {
        requestNormalData(NetEngine.getService().orderLogList(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast throws ClassCastException if this endpoint's data is not an
                // OrderLogListBean.
                view.orderLogList((OrderLogListBean) res.getData());
                return false;
            }
        });
    }
}
