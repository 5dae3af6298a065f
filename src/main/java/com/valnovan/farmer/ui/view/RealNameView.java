/*
 * Extends BaseView with one callback, authRealName, that receives an RES result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface RealNameView extends BaseView {

    void authRealName(RES res);
}
