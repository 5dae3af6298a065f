/*
 * Loads the flow log list for one daily report id and passes the payload to
 * TallyRecord2View.flowIndexLogList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.FlowIndexDayBean;
import com.valnovan.farmer.ui.view.TallyRecord2View;
import com.valnovan.farmer.utils.NetEngine;

public class TallyRecord2Presenter extends BasePresenter<TallyRecord2View> {
    /**
     * 流水记录日志列表
     * @param id 日报id
     */
    public void flowIndexLogList(String id){
        requestNormalData(NetEngine.getService().flowIndexLogList(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to FlowIndexDayBean, so a payload of another type throws
                // ClassCastException before the view is called.
                view.flowIndexLogList((FlowIndexDayBean) res.getData());
                return false;
            }
        },true);
    }
}
