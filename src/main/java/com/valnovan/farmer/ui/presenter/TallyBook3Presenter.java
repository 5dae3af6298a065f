/*
 * Drives a ledger task screen: it loads a series task's detail, adds company or private fund
 * flows, loads category totals, creates a flow order, lists the flows of one category and deletes
 * a private flow. Most methods pass requestNormalData a callback that casts the result and calls
 * one TallyBook3View method; one flowCategoryOrderList overload takes the caller's own listener
 * instead. Some requests share a view method: both detail loaders call staffFeeTaskDetail and both
 * add methods call feeFlowAdd, so the view cannot tell from the call which request answered.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowCategoryCollectBean;
import com.valnovan.farmer.ui.bean.TallyBookCollectionBean;
import com.valnovan.farmer.ui.view.TallyBook3View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class TallyBook3Presenter extends BasePresenter<TallyBook3View> {
    /**
     * 系列任务的详情
     */
    public void staffFeeTaskDetail(String id){
        requestNormalData(NetEngine.getService().staffFeeTaskDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to TallyBookCollectionBean, the same type the staff lookup
                // below produces.
                view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                return false;

            }
        },true);
    }

    /**
     * 员工查看 系列任务的详情
     */
    public void staffFeeTaskStaffDetail(String seriesNo){
        // Looks the task up by series number instead of by id, but reports through the same view
        // method and bean type as staffFeeTaskDetail.
        requestNormalData(NetEngine.getService().staffFeeTaskStaffDetail(seriesNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffFeeTaskDetail((TallyBookCollectionBean) res.getData());
                return false;

            }
        },true);
    }

    /**
     * 添加资金流水
     * @param money  金额
     * @param way 出/入 账类型
     * @param categoryId 大类型
     * @param categoryIn 小类型
    * */
    public void feeFlowAdd(String seriesNo,String flowId,String money,String way,String userId,String curYear,String dutyProjectCode,String timestamp,
                           String appid,String year,String month,String day,String startTime,String endTime,
                           String attachUrls,String remarks,String fromUserId,String fromTag,String projectCode,String projectName,
                           String detailId,String categoryId,String categoryIn){
        // Twenty-three parameters are forwarded in order, with a fixed "1" inserted between
        // projectName and detailId, so the service gets twenty-four arguments; moving one
        // parameter shifts every later one.
        requestNormalData(NetEngine.getService().feeFlowAdd(seriesNo,flowId,money,way,userId,curYear,dutyProjectCode,timestamp,
                appid,year,month,day,startTime,endTime,
                attachUrls,remarks,fromUserId,fromTag,projectCode,projectName,
                "1",detailId,categoryId,categoryIn), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowAdd((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 添加私人流水
     */
    public void feeFlowPrivateAdd(String isStaff,String userId,String money,String way,String timestamp,String sessionId,
                                  String curYear,String dutyProjectCode,String login_token,String version,String registerType,
                                  String startTime,String endTime,String remarks,String categoryId,String categoryIn,String flowId,String taskId,
                                  String year,String month,String day,String attachUrls,String detailId){
        // Also forwards twenty-three parameters in order, with an empty string inserted between
        // day and attachUrls for twenty-four service arguments; the session id and login token
        // come from the caller.
        requestNormalData(NetEngine.getService().feeFlowPrivateAdd(isStaff,userId,money,way,timestamp,sessionId,
                curYear,dutyProjectCode,login_token,version,registerType,
                startTime,endTime,remarks,categoryId,categoryIn,flowId,taskId,
                year,month,day,"",attachUrls,detailId), new OnAcceptResListener() {

            @Override
            public boolean onResAccept(Res res) {
                // The private add reports through feeFlowAdd, the same view method as the company
                // flow add, with the whole response cast to RES.
                view.feeFlowAdd((RES) res);
                return false;
            }
        },true);
    }


    /**
     * 查看系列任务统计报表
     */
    public void flowCategoryCollect(String seriesNo,String month,String categoryPid,String id){
        // The fourth argument, named id here, fills the slot TallyBook5Presenter fills with
        // categoryId; the payload is cast to FlowCategoryCollectBean.
        requestNormalData(NetEngine.getService().flowCategoryCollect(seriesNo,month,categoryPid,id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryCollect( (FlowCategoryCollectBean)res.getData());
                return false;
            }
        },true);
    }

    public void flowOrderAdd(String attachUrls,String remarks,String seriesNo,String certifyFlag){
        // The four strings go to the service in the order given, and the whole response is cast to
        // RES for the view.
        requestNormalData(NetEngine.getService().flowOrderAdd(attachUrls,remarks,seriesNo,certifyFlag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowOrderAdd((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 当前类型的流水列表
     * @param type 类型
    * */
    public void flowCategoryOrderList(String attachUrls,String remarks,String seriesNo,String certifyFlag,String type){
        // This overload omits the trailing true argument and passes the payload to the view as a
        // raw ArrayList.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(attachUrls,remarks,seriesNo,certifyFlag,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryOrderList((ArrayList)res.getData());
                return false;
            }
        });
    }
    /**
     * Overload for callers that handle the response themselves: their listener replaces the view
     * callback, and the trailing true argument is passed, unlike the overload above.
     */
    public void flowCategoryOrderList(String attachUrls,String remarks,String seriesNo,String certifyFlag,String type,OnAcceptResListener onAcceptResListener){
        requestNormalData(NetEngine.getService().flowCategoryOrderList(attachUrls,remarks,seriesNo,certifyFlag,type), onAcceptResListener,true);
    }
    /**
     * 删除私人流水
     * @param logId 私人流水记录主键id
     */
    public void feeFlowPrivateDel(String logId){
        // Deletes by the private flow log id and passes the whole response, cast to RES, to the
        // view.
        requestNormalData(NetEngine.getService().feeFlowPrivateDel(logId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowPrivateDel((RES) res);
                return false;
            }
        },true);
    }
}
