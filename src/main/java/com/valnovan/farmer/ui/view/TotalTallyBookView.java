/*
 * Extends BaseView with one customerList callback that receives an ArrayList of CustomListBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TotalTallyBookView extends BaseView {

    void customerList(ArrayList<CustomListBean> customList);
}
