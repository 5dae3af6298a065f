/*
 * Pages order series for HistoryStatementView and fetches staff address data. getData reads ten
 * filters from the view's parameter map and uses orderType to choose between two list endpoints.
 * The two address methods differ only in the filters they send, and both hand a
 * TaskStaffAddressBean to view.taskStaffAddress.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.bean.TaskStaffAddressBean;
import com.valnovan.farmer.ui.view.HistoryStatementView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class HistoryStatementPresenter extends RLRVPresenter<HistoryStatementView> {

    @Override
    public void getData() {
        Map<String, String> param = (Map<String, String>) view.getParams_2();
        String beginTime = param.get("beginTime");
        String endTime = param.get("endTime");
        String orderCreateTime = param.get("orderCreateTime");
        String seriesNo = param.get("seriesNo");
        String staffUserId = param.get("staffUserId");
        String type = param.get("type");
        String superiorId = param.get("superiorId");
        String marketName = param.get("marketName");
        String orderType = param.get("orderType");
        String categoryName = param.get("categoryName");

        // TextUtils.isEmpty treats null and "" alike. With an empty orderType the general series
        // list is requested, including type and superiorId. With any value, such as "1", the staff
        // list is requested, and type, superiorId and orderType itself are not sent.
        if (TextUtils.isEmpty(orderType)) {
            requestNormalListData(NetEngine.getService().orderSeriesList(beginTime, endTime, orderCreateTime, seriesNo, staffUserId, type, superiorId, marketName, page + "", pageSize + "", categoryName));
        } else {
            requestNormalListData(NetEngine.getService().orderSeriesStaffList(beginTime, endTime, orderCreateTime, seriesNo, staffUserId, marketName, page + "", pageSize + "", categoryName));
        }
    }

    /**
     * Requests taskStaffAddress with the six filters that staffAddress sends, plus personId,
     * organId and categoryId.
     */
    public void taskSubtotalDetail(String beginTime, String endTime, String orderCreateTime, String orderId, String isSelfOrder, String status, String personId, String organId, String categoryId) {
        requestNormalData(NetEngine.getService().taskStaffAddress(beginTime, endTime, orderCreateTime, orderId, isSelfOrder, status, personId, organId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffAddress((TaskStaffAddressBean) res.getData());
                return false;
            }
        });
    }

    public void staffAddress(String beginTime, String endTime, String orderCreateTime, String orderId, String isSelfOrder, String status) {
        // Sends only the six common filters, and the result goes to the same view method as the
        // one above.
        requestNormalData(NetEngine.getService().staffAddress(beginTime, endTime, orderCreateTime, orderId, isSelfOrder, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffAddress((TaskStaffAddressBean) res.getData());
                return false;
            }
        });
    }
}
