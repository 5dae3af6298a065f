/*
 * Fetches per-category price details for one staff member on a task and passes the reply's data,
 * cast to a raw ArrayList, to the view. The request passes true as requestNormalData's extra
 * argument.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.CategoryQuotationView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class CategoryQuotationPresenter extends BasePresenter<CategoryQuotationView> {

    public void priceCategoryDetail(String staffId, String taskNo) {
        requestNormalData(NetEngine.getService().priceCategoryDetail(staffId, taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                ArrayList workCategoryBeanArrayList = (ArrayList) res.getData();
                view.priceCategoryDetail(workCategoryBeanArrayList);
                return false;
            }
        }, true);
    }
}
