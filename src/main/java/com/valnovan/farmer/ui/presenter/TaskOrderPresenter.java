/*
 * Drives a paged task list and the task actions offered on it. getData reads the view's parameter
 * map on each page load and, from its type and status entries, picks one of three list endpoints.
 * Each action method calls one service endpoint and passes the cast response to a view callback.
 * Several actions share a callback: deletion and removal both land in taskRemove, and single and
 * series completion both land in taskComplete.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TaskInitBean;
import com.valnovan.farmer.ui.view.TaskOrderView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class TaskOrderPresenter extends RLRVPresenter<TaskOrderView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String status = params.get("status");
        // The "type" entry is read into consignor and is also forwarded as an argument to
        // taskList; a null value makes the switch throw NullPointerException, so the view must
        // supply it.
        String consignor = params.get("type");
        // type "0" lists series tasks; type "1" picks the list by status, other statuses load nothing
        switch (consignor) {
            case "0":
                requestNormalListData(NetEngine.getService().seriesTaskList(page + "", pageSize + ""));
                break;
            case "1":
                // status must also be non-null here, since switching on a null String throws; with
                // type "1" and status "0", both values are forwarded to taskList.
                switch (status) {
                    case "0":
                        requestNormalListData(NetEngine.getService().taskList(status, consignor, page + "", pageSize + ""));
                        break;
                    case "1":
                        requestNormalListData(NetEngine.getService().staffSeriesList(page + "", pageSize + ""));
                        break;
                }
                break;
        }
    }

    public void taskPreConfirm(String taskNo, String staffId) {
        requestNormalData(NetEngine.getService().taskPreConfirm(taskNo, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        }, true);
    }

    public void taskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().taskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    public void staffRelieve(String seriesNo) {
        requestNormalData(NetEngine.getService().staffRelieve(seriesNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffRelieve((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Completes a whole series by its number and reports through the same taskComplete callback as
     * single-task completion.
     */
    public void seriesTaskComplete(String seriesNo) {
        requestNormalData(NetEngine.getService().seriesTaskComplete(seriesNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    public void taskInit(String id) {
        requestNormalData(NetEngine.getService().taskInit(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to TaskInitBean, so the service must return that type for
                // this call.
                view.taskInit((TaskInitBean) res.getData());
                return false;
            }
        }, true);
    }

    public void taskRemove(String taskNo) {
        requestNormalData(NetEngine.getService().taskRemove(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Deletion reports through the taskRemove callback, the same one used by the taskRemove
     * endpoint.
     */
    public void taskDel(String taskNo) {
        requestNormalData(NetEngine.getService().taskDel(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Sends the trade value with the task id and reports through the view's taskPreComplete
     * callback.
     */
    public void staffComplete(String trade, String taskId) {
        requestNormalData(NetEngine.getService().staffComplete(trade,taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }
}
