/*
 * Pages pre-task entries and initializes a task from a chosen entry.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.bean.TaskInitBean;
import com.valnovan.farmer.ui.view.CBelongTrustOrder2View;
import com.valnovan.farmer.utils.NetEngine;

public class CBelongTrustOrder2Presenter extends RLRVPresenter<CBelongTrustOrder2View>{

    @Override
    public void getData() {
        // Sends an empty task info id and "1" as the last filter, where CBelongTrustOrderPresenter
        // sends its id and an empty string.
        requestNormalListData(NetEngine.getService().taskPreList("",page+"",pageSize+"","1"));
    }


    /**
     * Sends infoId to taskInit and passes the resulting TaskInitBean to the view.
     */
    public void taskInit(String infoId){
        requestNormalData(NetEngine.getService().taskInit(infoId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {

                view.taskInit((TaskInitBean) res.getData());
                return false;
            }
        },true);
    }
}
