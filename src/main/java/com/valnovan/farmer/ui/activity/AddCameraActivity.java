/*
 * Form for one camera. initThings picks add or edit mode from the extra and fills in the fields,
 * initListeners turns the model field into a picker, and tv_sure checks the input and then calls
 * the presenter's add or edit. In both modes the presenter answers through cameraAdd, which reads
 * the fields again to build the bean it posts. The location buttons fill tv_location through
 * LocationUtils. The scan button asks for camera permission first, and the scanned number comes
 * back in onActivityResult.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CameraListBean;
import com.valnovan.farmer.ui.presenter.AddCameraPresenter;
import com.valnovan.farmer.ui.view.AddCameraView;
import com.valnovan.farmer.utils.location.LocationUtils;

import java.util.List;

/**
 * Adds a camera, or edits the one passed as the "cameraBean" extra. The device number can be
 * scanned from the camera's QR code (QrScanActivity type "4"). On success the saved camera goes out
 * on RxBus "refresh_camera_info" and the screen closes.
 */
public class AddCameraActivity extends BaseActivity<AddCameraPresenter> implements AddCameraView {

    /**
     * Request code that lets onActivityResult recognise the scanner's result.
     */
    private static final int REQUEST_SCAN = 100;
    /**
     * Device type sent with add and edit for a camera.
     */
    private static final String TYPE_CAMERA = "1";
    /**
     * model: 0 萤石云摄像头, 1 tplink摄像头 (CameraListBean).
     */
    private static final String[] MODEL_NAMES = {"萤石云摄像头", "TP-LINK摄像头"};

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_model)
    EditText tvModel;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.line_model)
    View lineModel;
    @BindView(R.id.tv_no_tip)
    TextView tvNoTip;
    @BindView(R.id.edt_no)
    EditText edtNo;
    @BindView(R.id.edt_shed)
    EditText edtShed;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    private CameraListBean cameraBean;
    /**
     * Index into MODEL_NAMES as a string; it stays 0 for a new camera and for an edited camera
     * whose model is empty.
     */
    private String model = "0";
    /**
     * Kept so that a new lookup, or onDestroy, can stop the previous one.
     */
    private LocationUtils locationUtils;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_camera;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra leaves cameraBean null, which means add mode everywhere below.
            cameraBean = bundle.getParcelable("cameraBean");
        }
        if (cameraBean != null) {
            titleBar.setTitle("编辑摄像头");
            edtName.setText(cameraBean.deviceName);
            edtNo.setText(cameraBean.deviceNo);
            edtShed.setText(cameraBean.shed);
            tvLocation.setText(cameraBean.address);
            if (!TextUtils.isEmpty(cameraBean.model)) {
                model = cameraBean.model;
            }
        } else {
            titleBar.setTitle("添加摄像头");
        }
        // modelName maps anything other than 1 to the first name, so both 0 and an unknown value
        // show 萤石云摄像头.
        tvModel.setText(modelName(model));
    }

    @Override
    public void initListeners() {
        // The model is picked from the list, not typed.
        tvModel.setFocusable(false);
        tvModel.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(MODEL_NAMES, (dialog, which) -> {
                    // which is the index of the tapped row, so tapping row 1 stores 1, in the same
                    // order as MODEL_NAMES.
                    model = String.valueOf(which);
                    tvModel.setText(MODEL_NAMES[which]);
                }).show());
    }

    @Override
    public AddCameraPresenter createPresenter() {
        return new AddCameraPresenter();
    }

    @OnClick({R.id.tv_location, R.id.tv_sure, R.id.iv_scan, R.id.tv_address})
    public void onClick(View view) {
        // tv_location and tv_address both start a location lookup.
        switch (view.getId()) {
            case R.id.tv_location:
            case R.id.tv_address:
                getLocation();
                break;
            case R.id.iv_scan:
                // The scanner opens only once camera permission is granted; on denial a toast is
                // shown.
                checkPer(getContext(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted(List<IPermission> permissions) {
                        UiSwitch.bundleRes(AddCameraActivity.this, QrScanActivity.class,
                                new BUN().putString("type", "4").ok(), REQUEST_SCAN);
                    }

                    @Override
                    public void onDenyed(List<IPermission> permissions) {
                        RxToast.normal("获取相机权限失败");
                    }
                }, PermissionLists.getCameraPermission());
                break;
            case R.id.tv_sure:
                save();
                break;
        }
    }

    private void save() {
        String name = edtName.getText().toString().trim();
        String no = edtNo.getText().toString().trim();
        String shed = edtShed.getText().toString().trim();
        String address = tvLocation.getText().toString().trim();
        // Name and number are required; shed and address may be empty.
        if (TextUtils.isEmpty(name)) {
            RxToast.normal("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(no)) {
            RxToast.normal("请输入或扫描设备编号");
            return;
        }
        // cameraBean decides between add and edit; edit also sends the existing id.
        if (cameraBean == null) {
            presenter.cameraAdd(name, model, no, shed, address, TYPE_CAMERA);
        } else {
            presenter.cameraEdit(cameraBean.id, name, model, no, shed, address, TYPE_CAMERA);
        }
    }

    @Override
    public void cameraAdd(RES res) {
        // In edit mode the passed bean is updated in place, so its id and any other fields are
        // kept. In add mode a new bean gets only these fields. The values are read again from the
        // views, not taken from what save sent.
        CameraListBean bean = cameraBean != null ? cameraBean : new CameraListBean();
        bean.deviceName = edtName.getText().toString().trim();
        bean.model = model;
        bean.deviceNo = edtNo.getText().toString().trim();
        bean.shed = edtShed.getText().toString().trim();
        bean.address = tvLocation.getText().toString().trim();
        RxBus.get().post("refresh_camera_info", bean);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QrScanActivity type "4" returns the raw scanned text under "result".
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            // An empty result leaves the number that is already in the field.
            if (!TextUtils.isEmpty(result)) {
                edtNo.setText(result);
            }
        }
    }

    /**
     * Fills the address from the current location.
     */
    private void getLocation() {
        if (locationUtils != null) {
            // Stops any lookup that is still running, so only one is active.
            locationUtils.stopLocationUpdates();
        }
        locationUtils = new LocationUtils(getContext(), new LocationUtils.LocationCallback() {
            @Override
            public void onLocationReceived(Location location) {

            }

            @Override
            public void onAddressReceived(Address address) {
                // Dismissed in both the result and the error callback.
                Dialog.dismissProgressDialog();
                if (address != null) {
                    // Address parts that are null are joined as the text null, which is stripped
                    // before the text is shown; all four null give an empty field.
                    String text = address.getAdminArea() + address.getLocality() + address.getSubLocality()
                            + address.getFeatureName();
                    // The text is set on the UI thread. The null check covers a view that was
                    // unbound after the screen was destroyed.
                    runOnUiThread(() -> {
                        if (tvLocation != null) {
                            tvLocation.setText(text.replace("null", ""));
                        }
                    });
                }
                // Updates stop after the first address callback, even when the address is null.
                locationUtils.stopLocationUpdates();
            }

            @Override
            public void onError(String error) {
                // On error the address field keeps its current text.
                Dialog.dismissProgressDialog();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });
        locationUtils.startLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        // Stops updates so that later callbacks do not reach a destroyed screen.
        if (locationUtils != null) {
            locationUtils.stopLocationUpdates();
        }
        super.onDestroy();
    }

    private String modelName(String model) {
        return TextUtils.equals("1", model) ? MODEL_NAMES[1] : MODEL_NAMES[0];
    }
}
