/*
 * Extends BaseView with five callbacks: one receives a CustomListBean list, two receive string
 * lists for income categories and addresses, and two receive the RES results of customerAdd and
 * incomeCreate.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TallySellView extends BaseView {

    void customerList(ArrayList<CustomListBean> customList);
    void customerAdd(RES res);
    void incomeCategoryList(ArrayList<String> categoryList);
    void incomeAddressList(ArrayList<String> addressList);
    void incomeCreate(RES res);
}
