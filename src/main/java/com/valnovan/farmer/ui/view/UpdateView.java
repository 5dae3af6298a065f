/*
 * Adds no methods, so its whole contract is inherited from BaseView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

public interface UpdateView extends BaseView {

}
