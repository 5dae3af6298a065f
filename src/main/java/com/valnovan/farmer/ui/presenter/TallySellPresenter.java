/*
 * Sends income records and lookup requests for a selling screen to the network service, and routes
 * each result to a matching view callback. Create and edit both report through the view's
 * incomeCreate, so that callback handles the outcome of either call. Category, address and
 * customer lists arrive as raw ArrayLists, while adding a customer passes on the whole response
 * object.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.TallySellView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class TallySellPresenter extends BasePresenter<TallySellView> {

    /**
     * Every argument is forwarded to the service in the same order, so a change to the service
     * signature must be mirrored here and at each caller; attachment is sent only on create.
     */
    public void incomeCreate(String categoryType,String category,String address,String address1,String address2,String customerId,
                             String customerName,String customerCarType,String taskNo,String subTaskNo,String flag,String serviceCharge,
                             String weight,String money,String isServiceTrade, String attachment){
        requestNormalData(NetEngine.getService().incomeCreate(categoryType,category,address,address1,address2,customerId,customerName,
                customerCarType,taskNo,subTaskNo,flag,serviceCharge,weight,money,isServiceTrade,attachment), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeCreate((RES) res);
                return false;
            }
        },true);
    }

    /**
     * Takes the record id first and omits attachment, otherwise matching incomeCreate's argument
     * order.
     */
    public void incomeEdit(String id,String categoryType,String category,String address,String address1,String address2,String customerId,
                           String customerName,String customerCarType,String taskNo,String subTaskNo,String flag,String serviceCharge,
                           String weight,String money,String isServiceTrade){
        requestNormalData(NetEngine.getService().incomeEdit(id,categoryType,category,address,address1,address2,customerId,customerName,
                customerCarType,taskNo,subTaskNo,flag,serviceCharge,weight,money,isServiceTrade), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Edit results reuse the create callback, so the callback alone does not tell the
                // view which call finished.
                view.incomeCreate((RES) res);
                return false;
            }
        },true);
    }

    /**
     * Unlike create, edit and customerAdd, the list lookups call requestNormalData without the
     * trailing true argument.
     */
    public void incomeCategoryList(String categoryType){
        requestNormalData(NetEngine.getService().incomeCategoryList(categoryType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeCategoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void incomeAddressList(String address){
        requestNormalData(NetEngine.getService().incomeAddressList(address), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeAddressList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void customerAdd(String customerName) {
        requestNormalData(NetEngine.getService().customerAdd(customerName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The response itself, cast to RES, is passed on rather than its data payload.
                view.customerAdd((RES)res);
                return false;
            }
        },true);
    }
}
