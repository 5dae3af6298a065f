/*
 * Fetches one complaint's detail by id and passes it to the view as a ComplainDetailBean.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.ComplainDetailBean;
import com.valnovan.farmer.ui.view.AdminOperateView;
import com.valnovan.farmer.utils.NetEngine;

public class AdminOperatePresenter extends BasePresenter<AdminOperateView> {

    /**
     * Uses the overload without a trailing flag; the cast throws if the payload is of another
     * type.
     */
    public void complainDetail(String id){
        requestNormalData(NetEngine.getService().complainDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.complainDetail((ComplainDetailBean) res.getData());
                return false;
            }
        });
    }
}
