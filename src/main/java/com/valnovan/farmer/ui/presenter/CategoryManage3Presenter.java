/*
 * Loads category lists either for a task or for a flow query with an end time, series and type.
 * Both methods deliver the cast ArrayList through the same view.categoryList callback, so the view
 * cannot tell the two kinds apart by callback.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.CategoryManage3View;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManage3Presenter extends BasePresenter<CategoryManage3View> {

    public void categoryList(String taskNo) {
        requestNormalData(NetEngine.getService().categoryList(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.categoryList(bean);
                return false;
            }
        });
    }

    //历史工单品类
    public void flowCategoryList(String taskNo, String endTime, String seriesNo, String type){
        // All four values, including type, go unchanged to the flow category endpoint.
        requestNormalData(NetEngine.getService().flowCategoryList(taskNo, endTime, seriesNo,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList bean = (ArrayList) res.getData();
                view.categoryList(bean);
                return false;
            }
        });
    }

}
