/*
 * Feeds a paged ledger screen for one series task and picks one of two detail endpoints from the
 * view's type parameter. Each request goes through requestNormalListData with the inherited page
 * and pageSize, plus a callback that hands the whole response, cast to RLRES, to the view's
 * getHeadData.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.TallyBook2View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class TallyBook2Presenter extends RLRVPresenter<TallyBook2View> {
    @Override
    public void getData() {
        // The view must supply a Map with String values for seriesNo, type and queryMonth, because
        // a null map throws NullPointerException.
        Map map = (Map) view.getParams_2();
        String seriesNo = (String) map.get("seriesNo");//记账本任务编号
        String type = (String) map.get("type");//类型
        String queryMonth = (String) map.get("queryMonth");//查询月份

        // Types "0" and "1" use the task detail endpoint; any other value, including a missing
        // type, uses the staff detail endpoint.
        if(TextUtils.equals("0", type) || TextUtils.equals("1", type)){

            requestNormalListData(NetEngine.getService().staffFeeSeriesTaskDetail(seriesNo,page + "", pageSize + "",queryMonth), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES) res);
                    return false;
                }
            });
        }else {

            // The staff detail call takes one more argument, which is always sent as an empty
            // string.
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(seriesNo,page + "", pageSize + "",queryMonth,""), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES) res);
                    return false;
                }
            });

        }
    }
}
