/*
 * Extends BaseView with one categoryTree callback that receives the categories as an ArrayList of
 * SelectCategoryBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.SelectCategoryBean;

import java.util.ArrayList;

public interface SelectCategoryView extends BaseView {

    void categoryTree(ArrayList<SelectCategoryBean> categoryList);
}
