/*
 * Extends BaseView with one void method taking a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface MyWalletView extends BaseView {
    void getUser(LoginInfoBean loginInfoBean);
}
