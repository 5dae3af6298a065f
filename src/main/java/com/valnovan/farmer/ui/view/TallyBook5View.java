/*
 * Extends BaseView with four callbacks whose signatures match the same-named ones in
 * TallyBook3View, covering category lists, collects, private delete and order add.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FlowCategoryCollectBean;

import java.util.ArrayList;

public interface TallyBook5View extends BaseView {

    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> categoryList);
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);
    void feeFlowPrivateDel(RES res);
    void flowOrderAdd(RES res);
}
