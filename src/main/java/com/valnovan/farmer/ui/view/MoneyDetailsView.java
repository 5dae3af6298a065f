/*
 * Extends BaseView; getData takes SysDictBean entries, and getMoneyDetail takes a single
 * MoneyDetailsBean rather than a list.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MoneyDetailsBean;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface MoneyDetailsView extends BaseView {
    void getData(ArrayList<SysDictBean> data);

    void getMoneyDetail(MoneyDetailsBean result);
}
