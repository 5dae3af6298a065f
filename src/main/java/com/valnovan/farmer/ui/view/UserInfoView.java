/*
 * Extends BaseView with callbacks that receive an uploaded URL string, a LoginInfoBean, and the
 * RES result of updateAddress.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface UserInfoView extends BaseView {

    void uploadSuccess(String url);
    void getUser(LoginInfoBean loginInfoBean);
    void updateAddress(RES res);
}
