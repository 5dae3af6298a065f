package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.CameraListBean;

import java.util.ArrayList;

/**
 * View callbacks for a camera list and for an access token, which arrives as a plain string.
 */
public interface CameraListView extends BaseView {
    void cameraList(ArrayList<CameraListBean> list);

    void getAccessToken(String accessToken);
}
