/*
 * Loads a task's daily flow summary and deletes a single flow entry, reporting each result to the
 * buy tally view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowIndexDayBean;
import com.valnovan.farmer.ui.view.BuyTallyView;
import com.valnovan.farmer.utils.NetEngine;

public class BuyTallyPresenter extends BasePresenter<BuyTallyView> {


    /**
     * Sends taskId and passes the FlowIndexDayBean payload to view.flowIndexDay.
     */
    public void flowIndexDay(String taskId){
        requestNormalData(NetEngine.getService().flowIndexDay(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowIndexDay((FlowIndexDayBean) res.getData());
                return false;
            }
        },true);
    }


    /**
     * Deletes by flowId; the view gets the RES reply itself rather than a payload bean.
     */
    public void flowTaskDel(String flowId){
        requestNormalData(NetEngine.getService().flowTaskDel(flowId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowTaskDel((RES) res);
                return false;
            }
        },true);
    }
}
