/*
 * Extends BaseView with a single getUser callback that receives a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface RealNameSuccessView extends BaseView {

    void getUser(LoginInfoBean loginInfoBean);
}
