/*
 * Extends BaseView and declares no methods of its own.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

public interface EditPlantInfoView extends BaseView {
}
