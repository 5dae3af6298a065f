/*
 * Feeds a paged list screen from one of two endpoints, chosen by query parameters the view
 * supplies, and removes a boss agent by id. getData overrides the RLRVPresenter hook and reads the
 * inherited page and pageSize fields.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.SelectCollectionView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class SelectCollectionPresenter extends RLRVPresenter<SelectCollectionView> {
    @Override
    public void getData() {
        // getParams_2 must return a Map with String values, because a null map throws
        // NullPointerException; a missing key just yields null.
        Map map  = (Map)view.getParams_2();
        String keyWords = (String) map.get("keyWords"); //搜索关键字
        String type = (String) map.get("type");//页面类型
        String seriesNo = (String) map.get("seriesNo");//系列任务编号
        String createTime = (String) map.get("createTime");//系列任务创建月份
        // TextUtils.equals is null-safe, so a missing type falls to the else branch; only "3"
        // selects the fee flow user list, which sends no paging values.
        if(TextUtils.equals("3", type)){
            requestNormalListData(NetEngine.getService().feeFlowUserList(seriesNo,createTime,keyWords));
        }else {
            // page and pageSize become strings by concatenation, e.g. page 2 and size 20 are sent
            // as "2" and "20".
            requestNormalListData(NetEngine.getService().bossAgentList(keyWords,page+"", pageSize + ""));
        }

    }

    public void bossAgentRemove(String id){
        requestNormalData(NetEngine.getService().bossAgentRemove(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole response is cast to RES for the view.
                view.bossAgentRemove((RES) res);
                return false;
            }
        },true);
    }
}
