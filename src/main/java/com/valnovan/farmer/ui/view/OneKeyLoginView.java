/*
 * Extends BaseView; oneKeyLogin takes a LoginInfoBean and fail a RES, the same pairing as in
 * PhoneLoginView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface OneKeyLoginView extends BaseView {
    void oneKeyLogin(LoginInfoBean loginInfoBean);
    void fail(RES res);
}
