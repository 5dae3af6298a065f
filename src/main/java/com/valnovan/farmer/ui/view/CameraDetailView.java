package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

/**
 * View callback that receives a video address string.
 */
public interface CameraDetailView extends BaseView {
    void getAddress(String videoAddress);
}
