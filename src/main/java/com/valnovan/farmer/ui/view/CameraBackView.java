package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;

/**
 * View callback that receives a video address as a string.
 */
public interface CameraBackView extends BaseView {
    void getVideo(String videoAddress);
}
