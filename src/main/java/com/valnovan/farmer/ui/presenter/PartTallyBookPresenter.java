/*
 * Makes three server calls: loading income details for a user, deleting an entry by batch number,
 * and adding staff income records. Each method sends one request through NetEngine's service and
 * passes the result to the view method of the same name. The detail load casts the data to
 * IncomeDetailBean, and the other two pass the whole response as RES.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.IncomeDetailBean;
import com.valnovan.farmer.ui.view.PartTallyBookView;
import com.valnovan.farmer.utils.NetEngine;

public class PartTallyBookPresenter extends BasePresenter<PartTallyBookView> {
    public void incomeDetail(String userId){
        requestNormalData(NetEngine.getService().incomeDetail(userId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDetail((IncomeDetailBean)res.getData());
                return false;
            }
        },true);
    }
    public void incomeDelete(String batchNo){
        requestNormalData(NetEngine.getService().incomeDelete(batchNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDelete((RES)res);
                return false;
            }
        },true);
    }
    /**
     * operationType and data are sent exactly as given; no check or formatting happens here.
     */
    public void incomeStaffAdd(String operationType,String data){
        requestNormalData(NetEngine.getService().incomeStaffAdd(operationType, data), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeStaffAdd((RES)res);
                return false;
            }
        });
    }
}
