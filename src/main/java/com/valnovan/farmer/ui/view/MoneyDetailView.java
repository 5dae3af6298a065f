/*
 * Extends BaseView; sysDict takes SysDictBean entries, and getFlowList takes a single FlowListBean
 * rather than a list.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.FlowListBean;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface MoneyDetailView extends BaseView {
    void sysDict(ArrayList<SysDictBean> data);

    void getFlowList(FlowListBean result);
}
