/*
 * Lists orders using the view's keyword, phone and category filters, and carries out the per-order
 * actions of that list: offer, delete and pay-password check. Two more lookup calls supply
 * category and name lists. Each action casts the response to the type its view callback expects.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.view.ToOffView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class ToOffPresenter extends RLRVPresenter<ToOffView> {

    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String keyWords = params.get("keyWords");
        String bossPhone = params.get("bossPhone");
        String categoryName = params.get("categoryName");
        // Only the three filter values and the paging counters vary; the other arguments are
        // fixed, including "2" in the seventh position and "0" last.
        requestNormalListData(NetEngine.getService().orderList("", "",
                "", "", "", "", "2", page + "", pageSize + "", keyWords, bossPhone, categoryName, "0"),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        return false;
                    }
                });
    }

    public void orderOffer(final String orderNo, String startDate, String endDate, String weight) {
        requestNormalData(NetEngine.getService().orderOffer(orderNo, startDate, endDate, weight), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response payload is cast to OrderOfferBean before it reaches the view.
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }

    public void orderDelete(String id) {
        requestNormalData(NetEngine.getService().orderDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * This is the only call here with a failure listener: a failed response reaches
     * checkPayPwdFail cast to RES, while an accepted one reaches checkPayPwd.
     */
    public void checkPayPwd(String pwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(pwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.checkPayPwdFail((RES) res);
            }
        });
    }

    /**
     * Both name lookups pass raw ArrayLists to the view and omit the trailing true argument used
     * by the action calls.
     */
    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }
}
