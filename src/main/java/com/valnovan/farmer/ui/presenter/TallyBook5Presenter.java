/*
 * Backs a screen of per-category totals within a series task: it loads category totals, lists the
 * flows of one category, creates a flow order and deletes a private flow. Each of the two reads
 * comes in a pair of overloads, one forwarding the cast payload to TallyBook5View and one handing
 * the response to a listener the caller supplies. The other methods pass the whole response, cast
 * to RES, to the view.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowCategoryCollectBean;
import com.valnovan.farmer.ui.view.TallyBook5View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class TallyBook5Presenter extends BasePresenter<TallyBook5View> {
    /**
     * 用户展示各小类型总金额
     *
     * @param seriesNo 系列任务编号
     * @param month 月份 "2021-06"
     * @param categoryPid 一级类型id
     */
    public void flowCategoryCollect(String seriesNo,String month,String categoryPid,String categoryId,OnAcceptResListener onAcceptResListener){
        // The caller's listener receives the response directly, and this overload never calls the
        // view.
        requestNormalData(NetEngine.getService().flowCategoryCollect(seriesNo,month,categoryPid,categoryId), onAcceptResListener,true);
    }

/**
 * 用户展示各小类型总金额
 *
 * @param seriesNo 系列任务编号
 * @param month 月份 "2021-06"
 * @param categoryPid 一级类型id
 */
public void flowCategoryCollect(String seriesNo,String month,String categoryPid,String categoryId){
    // Same request as the overload above, but here the payload is cast to FlowCategoryCollectBean
    // and handed to the view.
    requestNormalData(NetEngine.getService().flowCategoryCollect(seriesNo,month,categoryPid,categoryId), new OnAcceptResListener() {
        @Override
        public boolean onResAccept(Res res) {
            view.flowCategoryCollect( (FlowCategoryCollectBean)res.getData());
            return false;
        }
    },true);
}

    public void flowOrderAdd(String seriesNo,String month,String categoryPid,String certifyFlag){
        // The four values are forwarded unchanged and in order, and the whole response goes to
        // view.flowOrderAdd.
        requestNormalData(NetEngine.getService().flowOrderAdd(seriesNo,month,categoryPid,certifyFlag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowOrderAdd((RES) res);
                return false;
            }
        },true);
    }

    /**
     * 根据具体某一类型查询详细支出情况
     *
     * @param seriesNo 系列任务编号
     * @param month 月份 "2021-06"
     * @param categoryPid 一级类型id
     * @param categoryId 小类型id
     * @param type 类型
     */
    public void flowCategoryOrderList(String seriesNo,String month,String categoryPid,String categoryId,String type){
        // Without the trailing true argument that the listener overload passes; the payload
        // reaches the view as a raw ArrayList.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(seriesNo,month,categoryPid,categoryId,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowCategoryOrderList((ArrayList)res.getData());
                return false;
            }
        });
    }
    /**
     * 根据具体某一类型查询详细支出情况
     *
     * @param seriesNo 系列任务编号
     * @param month 月份 "2021-06"
     * @param categoryPid 一级类型id
     * @param categoryId 小类型id
     * @param type 类型
     */
    public void flowCategoryOrderList(String seriesNo,String month,String categoryPid,String categoryId,String type,OnAcceptResListener onAcceptResListener){
        // Same request with the trailing true argument, and with the caller's listener instead of
        // the view callback.
        requestNormalData(NetEngine.getService().flowCategoryOrderList(seriesNo,month,categoryPid,categoryId,type), onAcceptResListener,true);
    }

    /**
     * 用户删除私有流水
     *
     * @param detailId 私账流水明细主键id
     */
    public void feeFlowPrivateDel(String detailId){
        // The whole response is cast to RES and passed to view.feeFlowPrivateDel.
        requestNormalData(NetEngine.getService().feeFlowPrivateDel(detailId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowPrivateDel((RES) res);
                return false;
            }
        },true);
    }
}
