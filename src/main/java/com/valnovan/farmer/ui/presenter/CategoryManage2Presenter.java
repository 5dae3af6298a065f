/*
 * Loads the category list for a category screen and adds or deletes categories. getData reads its
 * filters from a Map in the view's second parameter and picks one of three list endpoints from
 * them. The add and delete methods forward the RES reply to the view, and both add variants share
 * view.categoryAdd.
 */
package com.valnovan.farmer.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.CategoryManage2View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class CategoryManage2Presenter extends RLRVPresenter<CategoryManage2View> {

    @Override
    public void getData() {
        Map map = (Map) view.getParams_2();
        String search = (String) map.get("categoryName");
        String taskNo = (String) map.get("taskNo");
        String staffId = (String) map.get("staffId");
        String flag = (String) map.get("flag");
        String staffUserId = (String) map.get("staffUserId");
        String createTime = (String) map.get("createTime");
        String seriesNo = (String) map.get("seriesNo");
        // Branch order matters: flag "4" wins even when staffId is set, so flag "4" with staffId
        // "7" loads the flow list. TextUtils.equals returns false for a null flag, and an empty or
        // missing staffId then selects the task-wide query.
        if (TextUtils.equals("4", flag)) {
            requestNormalListData(NetEngine.getService().flowCategoryList(staffUserId, createTime, seriesNo, ""));
        } else if (TextUtils.isEmpty(staffId)) {
            // Asks for up to 10000 items per page, filtered by the categoryName search text.
            requestNormalListData(NetEngine.getService().categoryList(taskNo, search, page + "", "10000"));
        } else {
            requestNormalListData(NetEngine.getService().staffCategoryList(staffId));
        }
    }

    //删除品类
    public void categoryDelete(String workCategoryId) {
        requestNormalData(NetEngine.getService().categoryDelete(workCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryDelete((RES) res);
                return false;
            }
        }, true);
    }

    //添加品类
    public void staffCategoryAdd(String staffId, String workCategoryId) {
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, workCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        }, true);
    }

    //添加品类
    public void categoryAdd(String taskNo, String seriesNo, String workCategoryId) {
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, seriesNo, workCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        }, true);
    }


}
