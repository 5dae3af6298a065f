/*
 * Extends BaseView with a no-argument bondOut callback and a getUser callback that receives a
 * LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface RollOutView extends BaseView {

    void bondOut();
    void getUser(LoginInfoBean loginInfoBean);
}
