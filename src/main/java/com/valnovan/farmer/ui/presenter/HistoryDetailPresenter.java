/*
 * Loads subtotal details for HistoryDetailView, either by task or by staff, and deletes a task
 * staff entry. Both detail methods take the same time range and category id and report through
 * view.taskSubtotalDetail. taskStaffDel passes true as the extra flag and hands the whole RES
 * response to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.farmer.ui.view.HistoryDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class HistoryDetailPresenter extends BasePresenter<HistoryDetailView> {

    public void taskSubtotalDetail(String beginTime, String endTime, String categoryId) {
        requestNormalData(NetEngine.getService().taskSubtotalDetail(beginTime, endTime, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskSubtotalDetail((TaskSubtotalDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Only the endpoint differs from taskSubtotalDetail; the view callback is the same, so the
     * view cannot tell which request produced the bean.
     */
    public void staffSubtotalDetail(String beginTime, String endTime, String categoryId) {
        requestNormalData(NetEngine.getService().staffSubtotalDetail(beginTime, endTime, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskSubtotalDetail((TaskSubtotalDetailBean) res.getData());
                return false;
            }
        });
    }

    public void taskStaffDel(String taskId, String staffId, String beginTime, String endTime, String categoryId, String status) {
        requestNormalData(NetEngine.getService().taskStaffDel(taskId, staffId, beginTime, endTime, categoryId, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view gets the whole response cast to RES, not just its data.
                view.taskStaffDel((RES) res);
                return false;
            }
        }, true);
    }


}
