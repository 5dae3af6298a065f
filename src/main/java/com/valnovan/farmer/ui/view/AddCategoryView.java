/*
 * View callbacks for adding a category: a SysDictBean dictionary list, the RES result of the add,
 * and a CategoryDetailBean holding existing category details.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CategoryDetailBean;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface AddCategoryView extends BaseView {
    void sysDict(ArrayList<SysDictBean> list);

    void categoryAdd(RES res);

    void categoryDetail(CategoryDetailBean bean);
}
