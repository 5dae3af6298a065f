/*
 * Fetches fee totals by one of three keys: a task number, a staff id, or a series number with a
 * time range. Every method casts the reply data to TaskFeeListBean and delivers it through the
 * same view.taskFeeList callback. The view therefore cannot tell which query answered, and a
 * screen that mixes them must track which one it issued.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.TaskFeeListBean;
import com.valnovan.farmer.ui.view.CTotalIncidentalsView;
import com.valnovan.farmer.utils.NetEngine;

public class CTotalIncidentalsPresenter extends BasePresenter<CTotalIncidentalsView> {

    //查询工单杂费合计
    public void taskFeeList(String taskNo) {
        requestNormalData(NetEngine.getService().taskFeeList(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }

    public void staffFeeList(String staffId) {
        requestNormalData(NetEngine.getService().staffFeeList(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Same delivery as the task query, but limited to the given series number and the begin and
     * end times.
     */
    public void seriesHisTaskList(String seriesNo,String beginTime,String endTime) {
        requestNormalData(NetEngine.getService().seriesHisTaskList(seriesNo,beginTime,endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }
}
