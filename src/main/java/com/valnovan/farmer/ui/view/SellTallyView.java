/*
 * Extends BaseView with three callbacks: customerList receives an ArrayList of CustomListBean,
 * incomeList receives an IncomeListBean, and incomeDelete receives an RES result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CustomListBean;
import com.valnovan.farmer.ui.bean.IncomeListBean;

import java.util.ArrayList;

public interface SellTallyView extends BaseView {

    void customerList(ArrayList<CustomListBean> customList);
    void incomeList(IncomeListBean incomeListBean);
    void incomeDelete(RES res);
}
