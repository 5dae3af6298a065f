/*
 * Handles a cash tally screen: listing cash entries over a time range, creating and removing
 * entries, and managing customers. Each method issues one NetEngine request and forwards either
 * the cast data or the RES reply to the view. Entries arrive as a CashListBean and customers as a
 * raw ArrayList. Every method except customerList passes true as requestNormalData's extra
 * argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CashListBean;
import com.valnovan.farmer.ui.view.CashTallyView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CashTallyPresenter extends BasePresenter<CashTallyView> {


    public void cashList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().cashList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CashListBean bean = (CashListBean) res.getData();
                view.cashList(bean);
                return false;
            }
        }, true);
    }

    /**
     * cashAmt arrives as text, so any number formatting must happen in the caller before this
     * call.
     */
    public void cashCreate(String cashType, String cashAmt, String cashRemark, String customerId) {
        requestNormalData(NetEngine.getService().cashCreate(cashType, cashAmt, cashRemark, customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cashCreate((RES) res);
                return false;
            }
        }, true);
    }


    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unchecked cast, so the element type of the list is not verified here.
                ArrayList bean = (ArrayList) res.getData();
                view.customerList(bean);
                return false;
            }
        });
    }

    public void cashRemove(String cashId) {
        requestNormalData(NetEngine.getService().cashRemove(cashId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cashRemove((RES) res);
                return false;
            }
        }, true);
    }

    public void customerRemove(String id) {
        requestNormalData(NetEngine.getService().customerRemove(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerRemove((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * A customer is added from this single value, and the view learns the outcome only from the
     * RES reply.
     */
    public void customerAdd(String cashCivilOffice) {
        requestNormalData(NetEngine.getService().customerAdd(cashCivilOffice), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerAdd((RES) res);
                return false;
            }
        }, true);
    }
}
