/*
 * Shows one camera's name, shed, model, number and location as text, with an edit icon and label
 * that open AddCameraActivity for that camera. The camera is handed in through setCameraListBean.
 * Later copies arrive as events tagged "refresh_camera_info", which replace the stored camera and
 * rewrite the text.
 */
package com.valnovan.farmer.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.ui.activity.AddCameraActivity;
import com.valnovan.farmer.ui.bean.CameraListBean;

public class CameraInfoFragment extends BaseFragment {

    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_camera_name)
    TextView tvCameraName;
    @BindView(R.id.tv_camera_model)
    TextView tvCameraModel;
    @BindView(R.id.tv_camera_no)
    TextView tvCameraNo;
    @BindView(R.id.tv_camera_shed)
    TextView tvCameraShed;
    @BindView(R.id.tv_camera_location)
    TextView tvCameraLocation;

    private CameraListBean cameraListBean;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_camera_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    /**
     * Must be called before initThings runs, since initThings reads the camera's fields without a
     * null check.
     */
    public void setCameraListBean(CameraListBean cameraListBean) {
        this.cameraListBean = cameraListBean;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        tvCameraName.setText(cameraListBean.deviceName);
        tvCameraShed.setText(cameraListBean.shed);
        tvCameraModel.setText(cameraListBean.model);
        tvCameraNo.setText(cameraListBean.deviceNo);
        tvCameraLocation.setText(cameraListBean.address);
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.iv_edit, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
            case R.id.tv_edit:
                // The icon and the text both lead here, and each passes the current camera in the
                // bundle under "cameraBean".
                UiSwitch.bundle(getContext(), AddCameraActivity.class, new BUN().putP("cameraBean", cameraListBean).ok());
                break;
        }
    }

    @Subscribe(
            tags = {
                    @Tag("refresh_camera_info")
            }
    )
    public void refresh(Object object) {
        // The payload must be a CameraListBean or null, or the cast throws. The field is assigned
        // before the null test, so a null event leaves the text unchanged but clears the camera
        // that a later edit tap passes on.
        cameraListBean = ((CameraListBean) object);
        if (cameraListBean == null) {
            return;
        }
        tvCameraName.setText(cameraListBean.deviceName);
        tvCameraShed.setText(cameraListBean.shed);
        tvCameraModel.setText(cameraListBean.model);
        tvCameraNo.setText(cameraListBean.deviceNo);
        tvCameraLocation.setText(cameraListBean.address);
    }
}
