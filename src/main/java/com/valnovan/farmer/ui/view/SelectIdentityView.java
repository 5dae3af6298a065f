/*
 * Extends BaseView with one callback, authType, that receives an RES result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface SelectIdentityView extends BaseView {

    void authType(RES res);
}
