/*
 * Extends BaseView with four void methods; sendSms, changePayPwd and setPayPwd take a RES, and
 * getUser takes a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface ChangePayPasswordView extends BaseView {
    void sendSms(RES res);
    void changePayPwd(RES res);
    void getUser(LoginInfoBean loginInfoBean);
    void setPayPwd(RES res);
}
