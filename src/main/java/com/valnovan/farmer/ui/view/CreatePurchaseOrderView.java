/*
 * Extends BaseView with three void methods, taking an AddressBean list, a SysDictBean list with a
 * key, and a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.AddressBean;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface CreatePurchaseOrderView extends BaseView {
    void addressList(ArrayList<AddressBean> data);

    /**
     * Unlike the sysDict methods of DealHallView, FarmerContactsView and MoneyDetailView, this one
     * also receives a String key along with the list.
     */
    void sysDict(ArrayList<SysDictBean> data, String key);

    void createOrder(RES res);
}
