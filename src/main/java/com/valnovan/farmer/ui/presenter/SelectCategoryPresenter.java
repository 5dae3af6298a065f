/*
 * Requests the category tree from the network service and passes the payload to
 * SelectCategoryView.categoryTree.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.SelectCategoryView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class SelectCategoryPresenter extends BasePresenter<SelectCategoryView> {
    /**
     * 返回树结构的分类
     */
    public void categoryTree(){
        requestNormalData(NetEngine.getService().categoryTree(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast is to a raw ArrayList, so the element type is not checked here and the
                // view receives untyped entries.
                view.categoryTree((ArrayList) res.getData());
                return false;
            }
        },true);
    }
}
