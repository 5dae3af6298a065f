/*
 * Backs a sales ledger screen: it loads receipt records for a date range, deletes one record by id
 * and loads the full customer list. Each call goes through requestNormalData with a callback that
 * forwards the result to SellTallyView; the two list calls pass only the payload, while the delete
 * passes the whole response.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.IncomeListBean;
import com.valnovan.farmer.ui.view.SellTallyView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class SellTallyPresenter extends BasePresenter<SellTallyView> {
    /**
     * 收款记录列表
     * @param startDate 开始时间
     * @param endDate 结束时间
     */
    public void incomeList(String startDate,String endDate){
        requestNormalData(NetEngine.getService().incomeList(startDate,endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // No range check is made here, so an end date before the start date is sent as is;
                // the payload is cast to IncomeListBean.
                view.incomeList((IncomeListBean) res.getData());
                return false;
            }
        },true);
    }

    /**
     * 删除收款记录
     */
    public void incomeDelete(String id){
        requestNormalData(NetEngine.getService().incomeDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response is cast to RES so the view gets more than the payload.
                view.incomeDelete((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 全部客户
     */
    public void customerList(){
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // This request omits the trailing true argument the other two pass, and the
                // payload reaches the view as a raw ArrayList.
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
