/*
 * Loads the category names and boss names that the in-progress balance screen offers, each through
 * its own request that takes no arguments. Neither method reads the other's result, so callers may
 * issue them in either order.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;
import com.valnovan.farmer.ui.view.BalanceUnderwayView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class BalanceUnderwayPresenter extends BasePresenter<BalanceUnderwayView> {

    /**
     * Supplies the category and boss name lists. The ArrayList casts are unchecked, so elements
     * of another type fail only when the view reads them.
     */
    public void orderCategoryNames(){
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList<OrderCategoryNameBean>) res.getData());
                return false;
            }
        });
    }

    /**
     * Uses the short requestNormalData overload with no trailing flag, as orderCategoryNames does,
     * and passes the list to view.orderBossNames.
     */
    public void orderBossNames(){
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList<OrderBossNameBean>) res.getData());
                return false;
            }
        });
    }

}
