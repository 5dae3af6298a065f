package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.CategoryListBean;

import java.util.ArrayList;

/**
 * View callback taking a list of CategoryListBean entries for category management.
 */
public interface CategoryManage3View extends BaseView {
    void categoryList(ArrayList<CategoryListBean> list);
}
