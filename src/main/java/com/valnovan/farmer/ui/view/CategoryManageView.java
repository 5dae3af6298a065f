/*
 * Extends BaseView with three void methods: categoryInit receives an ArrayList of CategoryListBean
 * entries, and categoryAdd and categoryRemove each receive a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CategoryListBean;

import java.util.ArrayList;

public interface CategoryManageView extends BaseView {
    void categoryInit(ArrayList<CategoryListBean> categories);
    void categoryAdd(RES res);
    void categoryRemove(RES res);
}
