/*
 * Extends BaseView with one void method that takes a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface ChangeInfoView extends BaseView {
    void orderBossUpdate(RES res);
}
