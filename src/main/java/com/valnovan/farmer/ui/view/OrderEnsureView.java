/*
 * Extends BaseView with one void method taking a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface OrderEnsureView extends BaseView {
    void integralPay(RES res);
}
