/*
 * Edits the category set attached either to a task, by task number and series, or to a staff
 * member, by staff id. Each operation comes as a task and staff pair that calls different
 * endpoints but reports to one shared view callback: categoryInit, categoryAdd or categoryRemove.
 * The view therefore handles both scopes the same way. None of these requests passes the extra
 * boolean argument that other presenters here use.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.CategoryManageView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManagePresenter extends BasePresenter<CategoryManageView> {

    /**
     * Loads the categories available to the task, and the reply data is cast to a raw ArrayList
     * before it reaches the view.
     */
    public void categoryInit(String taskNo) {
        requestNormalData(NetEngine.getService().categoryInit(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.categoryInit(bean);
                return false;
            }
        });
    }

    public void staffCategoryInit(String staffId) {
        requestNormalData(NetEngine.getService().staffCategoryInit(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.categoryInit(bean);
                return false;
            }
        });
    }

    //添加品类
    public void categoryAdd(String taskNo, String seriesNo, String workCategoryId) {
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, seriesNo, workCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        });
    }

    //添加品类
    public void staffCategoryAdd(String staffId, String workCategoryId) {
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, workCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        });
    }

    //移除品类
    public void categoryRemove(String staffCategoryId, String flowNo, String seriesNo) {
        // Removal needs the staff category id together with the flow and series numbers, while
        // staffCategoryDelete identifies the entry by staff id and flow category id.
        requestNormalData(NetEngine.getService().categoryRemove(staffCategoryId, flowNo, seriesNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryRemove((RES) res);
                return false;
            }
        });
    }

    //移除品类
    public void staffCategoryDelete(String staffId, String workFlowCategoryId) {
        // Shares view.categoryRemove with the task-scoped removal.
        requestNormalData(NetEngine.getService().staffCategoryDelete(staffId, workFlowCategoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryRemove((RES) res);
                return false;
            }
        });
    }


}
