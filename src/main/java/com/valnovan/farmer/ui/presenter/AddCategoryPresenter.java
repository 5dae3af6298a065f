/*
 * Loads dictionary entries and category details and sends category add or edit requests, relaying
 * each reply to the AddCategoryView. sysDict fills choices by type, categoryDetail loads one
 * category, and add and edit both report through view.categoryAdd. sysDict, add and edit pass true
 * as a trailing flag to requestNormalData, while categoryDetail uses the shorter overload.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CategoryDetailBean;
import com.valnovan.farmer.ui.view.AddCategoryView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class AddCategoryPresenter extends BasePresenter<AddCategoryView> {


    /**
     * The payload goes to the view as a raw ArrayList, so its element types are checked only where
     * the view reads them.
     */
    public void sysDict(String type){
        requestNormalData(NetEngine.getService().sysDict(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        }, true);
    }


    /**
     * The service gets the fields in the same order as the parameters, with packOut last, and the
     * reply reaches the view cast to RES.
     */
    public void categoryAdd(String categoryName, String categoryType1, String categoryType2, String huMsg, String accountId, String price, String remark, String packOut){
        requestNormalData(NetEngine.getService().categoryAdd(categoryName, categoryType1, categoryType2, huMsg, accountId, price, remark,packOut), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        },true);
    }


    /**
     * Sends the categoryAdd fields, then the id as categoryNo. The result goes to view.categoryAdd,
     * just like an add.
     */
    public void categoryEdit(String id,String categoryName, String categoryType1, String categoryType2, String huMsg, String accountId, String price, String remark, String packOut){
        requestNormalData(NetEngine.getService().categoryEdit(categoryName, categoryType1, categoryType2, huMsg, accountId, price, remark,packOut,id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        },true);
    }


    /**
     * Casts the payload to CategoryDetailBean; if the payload is null, the cast lets null through
     * to the view.
     */
    public void categoryDetail(String categoryId){
        requestNormalData(NetEngine.getService().categoryDetail(categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryDetail((CategoryDetailBean) res.getData());
                return false;
            }
        });
    }
}
