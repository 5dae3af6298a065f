/*
 * Extends BaseView with two void methods, taking a HomeInfoBean and a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.HomeInfoBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface LifeView extends BaseView {
    void orderIndex(HomeInfoBean homeInfoBean);
    void getUser(LoginInfoBean loginInfoBean);
}
