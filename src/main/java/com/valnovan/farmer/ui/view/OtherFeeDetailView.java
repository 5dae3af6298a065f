/*
 * Extends RLRVView with four void methods; feeCheck, feePay and checkPayPwd take a RES, and
 * getUser takes a LoginInfoBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;

public interface OtherFeeDetailView extends RLRVView {
    void feeCheck(RES res);
    void feePay(RES res);
    void checkPayPwd(RES res);
    void getUser(LoginInfoBean loginInfoBean);
}
