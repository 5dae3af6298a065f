/*
 * Extends BaseView with callbacks that receive an InitCheckBean through walletInit, an
 * ApplyWithdrawBean through withdrawApply, and an RES through checkPayPwd.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.ApplyWithdrawBean;
import com.valnovan.farmer.ui.bean.InitCheckBean;

public interface WithdrawView extends BaseView {

    void walletInit(InitCheckBean initCheckBean);
    void withdrawApply(ApplyWithdrawBean applyWithdrawBean);
    void checkPayPwd(RES res);
}
