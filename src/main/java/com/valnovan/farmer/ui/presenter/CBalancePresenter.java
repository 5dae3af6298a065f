/*
 * Fetches a weight reading by id and gives the WeightBean to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.WeightBean;
import com.valnovan.farmer.ui.view.CBalanceView;
import com.valnovan.farmer.utils.NetEngine;

public class CBalancePresenter extends BasePresenter<CBalanceView> {

    /**
     * The only presenter here that calls requestNormalData with two trailing flags, true then
     * false.
     */
    public void getWeight(String id){
        requestNormalData(NetEngine.getService().getWeight(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getWeight((WeightBean) res.getData());
                return false;
            }
        },true,false);
    }
}
