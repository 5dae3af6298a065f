package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

/**
 * Empty view type, separate from CCreateTaskOrderView, adding nothing to BaseView.
 */
public interface CCreatTaskOrderView extends BaseView {
}
