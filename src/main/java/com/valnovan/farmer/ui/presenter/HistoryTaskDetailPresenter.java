/*
 * Fetches detail pages for declared orders and submits order withdrawals for the history task
 * screen, handing each server reply to HistoryTaskDetailView. Both detail queries report through
 * the same view method, seriesStaffDetail, so the view cannot tell which query produced a result.
 * All three requests pass true as the trailing argument to requestNormalData.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.SeriesStaffDetailBean;
import com.valnovan.farmer.ui.view.HistoryTaskDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class HistoryTaskDetailPresenter extends BasePresenter<HistoryTaskDetailView> {

    /**
     * 订单
     */
    public void seriesStaffDetail(String startDate,String endDate,String orderSeriesNumber,String orderNumber,String billNumber,String pageNumber,String pageSize){
        // Paging values travel as strings, and here pageNumber and pageSize come last, after the
        // date range and the three identifiers.
        requestNormalData(NetEngine.getService().seriesStaffDetail(startDate,endDate,orderSeriesNumber,orderNumber,billNumber,pageNumber,pageSize), (OnAcceptResListener<SeriesStaffDetailBean>) res -> {
            view.seriesStaffDetail(res.getData());
            return false;
        },true);
    }

    /**
     * 农户端申报订单
     */
    public void staffSeriesStaffDetail(String orderSeriesStaffId,String pageNumber,String pageSize,String startDate,String endDate){
        // This service call takes the paging values before the date range, unlike the call above,
        // so keep each call's own argument order when editing.
        requestNormalData(NetEngine.getService().staffSeriesStaffDetail(orderSeriesStaffId,pageNumber,pageSize,startDate,endDate), (OnAcceptResListener<SeriesStaffDetailBean>) res -> {
            view.seriesStaffDetail(res.getData());
            return false;
        },true);
    }


    /**
     * 退单
     */
    public void taskStaffAddressDel(String staffId,String staffAddressName,String staffPhone,String staffTimeSl,String staffAmountSl,String staffNumberSl,String businessId,String orderId,String businessTimePart){
        // The view receives the whole RES reply, not just its data payload.
        requestNormalData(NetEngine.getService().taskStaffAddressDel(staffId,staffAddressName,staffPhone,staffTimeSl,staffAmountSl,staffNumberSl,businessId,orderId,businessTimePart), (OnAcceptResListener<RES>) res -> {
            view.taskStaffAddressDel((RES) res);
            return false;
        },true);
    }
}
