/*
 * Extends BaseView with four void methods: getFaceToken takes a String, verifyFarmer a
 * VerifyFarmerBean, getUser a LoginInfoBean and authRealName a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;

public interface IdentityVerifyView extends BaseView {
    void getFaceToken(String faceToken);
    void verifyFarmer(VerifyFarmerBean verifyFarmerBean);
    void getUser(LoginInfoBean loginInfoBean);
    void authRealName(RES res);
}
