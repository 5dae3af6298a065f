/*
 * Extends BaseView; groupEdit receives a String groupId together with its RES, and groupDetail a
 * GroupDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.GroupDetailBean;

public interface GroupDetailView extends BaseView {
    void groupDetail(GroupDetailBean groupDetailBean);
    void groupEdit(RES res, String groupId);
}
