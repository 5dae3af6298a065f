/*
 * Extends BaseView with one void method that takes a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface ChangeTaskOrderView extends BaseView {
    void taskEditTitle(RES res);
}
