/*
 * View callback taking the RES result of adding a camera.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface AddCameraView extends BaseView {

    void cameraAdd(RES res);
}
