/*
 * Extends BaseView with six callbacks: two deliver data beans, one delivers a category list, and
 * three deliver the RES results of delete and add calls.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowCategoryCollectBean;
import com.valnovan.farmer.ui.bean.TallyBookCollectionBean;

import java.util.ArrayList;

public interface TallyBook3View extends BaseView {

    void staffFeeTaskDetail(TallyBookCollectionBean bean);
    /**
     * The list holds the nested CategoryListBean type, not FlowCategoryCollectBean itself.
     */
    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> categoryList);
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);
    void feeFlowPrivateDel(RES res);
    void flowOrderAdd(RES res);
    void feeFlowAdd(RES res);

}
