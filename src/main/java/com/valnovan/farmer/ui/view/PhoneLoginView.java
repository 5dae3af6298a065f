/*
 * Extends BaseView; sendSms and fail take a RES, and phoneLogin takes a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface PhoneLoginView extends BaseView {
    void sendSms(RES res);
    void phoneLogin(LoginInfoBean loginInfoBean);
    void fail(RES res);
}
