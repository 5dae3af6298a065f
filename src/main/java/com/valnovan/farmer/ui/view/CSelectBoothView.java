package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

/**
 * Empty view type that declares nothing beyond BaseView.
 */
public interface CSelectBoothView extends BaseView {
}
