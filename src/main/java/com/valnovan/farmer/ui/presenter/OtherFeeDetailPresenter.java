/*
 * Loads a paged list of fee records and runs one-off fee actions: reading user info, paying a
 * batch, checking a trade and verifying a payment password. getData reads its filters from the
 * string map the view returns from getParams_2. It picks one of three list endpoints from which
 * keys are filled in, and sends the inherited page and pageSize as strings. Each other method
 * sends one request through NetEngine's service and hands the result to the view method of the
 * same name.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.view.OtherFeeDetailView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class OtherFeeDetailPresenter extends RLRVPresenter<OtherFeeDetailView> {
    @Override
    public void getData() {
        // A missing key gives null, which TextUtils.isEmpty below treats the same as an empty
        // string.
        Map<String, String> map=(Map)view.getParams_2();
        String staffType=map.get("staffType");
        String staffId=map.get("staffId");
        String taskNo=map.get("mTaskNo");
        String seriesNo= map.get("seriesNo");
        String marketId= map.get("marketId");
        String beginTime= map.get("beginTime");
        String endTime= map.get("endTime");
        String orderType= map.get("orderType");
        String staffUserId=map.get("staffUserId");

        // Four cases pick the endpoint. With no seriesNo and no taskNo, feeSeriesTaskList is used.
        // With no seriesNo but a taskNo, feeStaffList is used. With a seriesNo and no orderType,
        // feeSeriesTaskList is used again. With a seriesNo and an orderType, feeSeriesStaffList is
        // used. For example, seriesNo=null and mTaskNo="T1" takes the feeStaffList branch.
        if (TextUtils.isEmpty(seriesNo)){
            if (TextUtils.isEmpty(taskNo)){
               requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo,beginTime,endTime, page+"", pageSize+"",staffType,staffUserId));
            }else{
                // This is the only branch that sends staffId and marketId.
                requestNormalListData(NetEngine.getService().feeStaffList(staffType, staffId, taskNo, marketId, beginTime, endTime, page + "", pageSize + ""));
            }
        }else{
            if (TextUtils.isEmpty(orderType)){
                requestNormalListData(NetEngine.getService().feeSeriesTaskList(seriesNo,beginTime,endTime, page+"", pageSize+"",staffType,staffUserId));
            }else{
                // No staff filters go with this call, only the series, the time range and the
                // paging.
                requestNormalListData(NetEngine.getService().feeSeriesStaffList(seriesNo,beginTime,endTime, page+"", pageSize+""));
            }
        }
    }
    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean)res.getData());
                return false;
            }
        });
    }
    /**
     * The whole response is handed over, cast to RES, rather than only its data; feeCheck and
     * checkPayPwd below do the same.
     */
    public void feePay(String batchNo,String payMethod,String staffType){
        requestNormalData(NetEngine.getService().feePay(batchNo,payMethod,staffType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feePay((RES)res);
                return false;
            }
        });
    }
    public void feeCheck(String batchNo,String tradeNo,String checkResult){
        requestNormalData(NetEngine.getService().feeCheck(batchNo,tradeNo,checkResult), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeCheck((RES)res);
                return false;
            }
        });
    }
    public void checkPayPwd(String payPassWord){
        requestNormalData(NetEngine.getService().checkPayPwd(payPassWord), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES)res);
                return false;
            }
        });
    }
}
