/*
 * Extends BaseView with callbacks that receive RES results for setPayPwd and sendSms, plus
 * getUser, which receives a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface SetPayPasswordView extends BaseView {

    void setPayPwd(RES res);
    void sendSms(RES res);
    void getUser(LoginInfoBean userBean);
}
