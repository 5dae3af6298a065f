/*
 * Lists completed tasks page by page for CompleteTaskView and deletes a task. getData reads the
 * time range and a type code from the view's params map. It then picks one of two list calls, and
 * both deliver to the same view method, taskCompleteList.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.CompleteTaskView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class CompleteTaskPresenter extends RLRVPresenter<CompleteTaskView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");
        String type = params.get("type");

        // type must not be null, since a switch on a null String throws NullPointerException. Any
        // value other than "1" or "2" sends no request at all.
        switch (type) {
            case "1":
                requestNormalListData(NetEngine.getService().taskSeriesCompleteList(beginTime, endTime, "" + page, "" + pageSize), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskCompleteList((RLRES) res);
                        return false;
                    }
                });
                break;
            case "2":
                // Uses the same time range and paging as case "1", but sends them to the staff
                // variant of the list call.
                requestNormalListData(NetEngine.getService().staffSeriesCompleteList(beginTime, endTime, "" + page, "" + pageSize), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskCompleteList((RLRES) res);
                        return false;
                    }
                });
                break;
        }
    }

    public void taskDel(String taskId) {
        requestNormalData(NetEngine.getService().taskDel(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskDel((RES) res);
                return false;
            }
        }, true);
    }
}
