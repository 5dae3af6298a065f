/*
 * Extends BaseView with one getUser callback that receives a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface SplashView extends BaseView {

    void getUser(LoginInfoBean loginInfoBean);
}
