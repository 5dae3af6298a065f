/*
 * View callbacks for adding or editing a record: a category list, an uploaded image passed as a
 * JSON string, and RES results.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CategoryListBean;

import java.util.ArrayList;

public interface AddEditRecordView extends BaseView {
    void thirdCategoryList(ArrayList<CategoryListBean> list);

    void uploadSuccess(String imgJson);

    void myArchivesAdd(RES res);

    void myArchivesEdit(RES res);
}
