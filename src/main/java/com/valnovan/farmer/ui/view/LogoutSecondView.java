/*
 * Extends BaseView with two void methods, each taking a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface LogoutSecondView extends BaseView {
    void sendSms(RES res);

    void accountCancel(RES res);
}
