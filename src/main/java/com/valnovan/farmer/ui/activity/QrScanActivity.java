/*
 * Runs a camera QR scanner whose result is handled according to the "type" extra read once in
 * initThings. ZXingView reports through the Delegate methods here: a decoded string goes to
 * onScanQRCodeSuccess, which either returns it to the caller with RESULT_OK or asks
 * QrScanPresenter for data. The presenter answers through the QrScanView callbacks: weightImage
 * and bossBossSearch finish the activity, and fail finishes it once its dialog button is tapped.
 * The title-bar right button lets the user pick a gallery image instead, which the same scan view
 * decodes into the same success path. The camera is started in onStart and stopped in onStop, so
 * it runs only while the screen is visible.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.StringUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.QrScanPresenter;
import com.valnovan.farmer.ui.view.QrScanView;
import com.valnovan.farmer.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 扫码界面
 */
public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QRCodeView.Delegate, QrScanView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Read from the "type" extra; null when there are no extras or the key is missing, and null
     * falls to the default branch in both initThings and onScanQRCodeSuccess.
     */
    private String type;
    /**
     * Last id taken from a scan, kept in a field because bossBossSearch forwards it to
     * CollectionDetailActivity after the presenter answers.
     */
    private String uuid;
    /**
     * Set only on the type "3" path, just before getWeightImg, so weightImage can pass the same
     * value to DealPhotoActivity.
     */
    private String orderNo;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#333333"));
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        titleBar.getTvRight().setTextColor(Color.WHITE);
        // Registers this activity for the scan, camera-error and brightness callbacks.
        zxingview.setDelegate(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
            // Type "1" only sets the title; "3" also shows the tip with its layout text; "4" shows
            // the tip with its own text; anything else gets the other title.
            if (TextUtils.equals("1", type)) {
                titleBar.getTvTitle().setText("扫一扫");
            } else if (TextUtils.equals("3", type)) {
                titleBar.getTvTitle().setText("扫一扫");
                tvTip.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("4", type)) {
                titleBar.getTvTitle().setText("扫一扫");
                tvTip.setText("请扫描摄像头二维码");
                tvTip.setVisibility(View.VISIBLE);
            } else {
                titleBar.getTvTitle().setText("扫码添加收购人");
            }
        }
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set only after a grant, so the explanation dialog and permission
                // request appear on every tap until the user grants once; later taps open the
                // gallery directly.
                if (!SPUtil.getBoolean("photo_permission")) {
                    new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "应用需要获取您的相册图片进行二维码识别")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, (View.OnClickListener) v1 -> {
                                // Asks for the read and write storage permissions; a denial only
                                // shows a toast and leaves the flag false.
                                checkPer(getContext(), new OnPermissionCallBack() {
                                            @Override
                                            public void onGranted(List<IPermission> grantedPermissions) {
                                                SPUtil.putBoolean("photo_permission", true);
                                                selectMulti();
                                            }

                                            @Override
                                            public void onDenyed(List<IPermission> deniedPermissions) {
                                                RxToast.normal(getContext().getString(R.string.failed_photo));
                                            }
                                        },
                                        PermissionLists.getReadExternalStoragePermission(),
                                        PermissionLists.getWriteExternalStoragePermission());
                            })
                            .show();
                } else {
                    selectMulti();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * Gives a 200 ms buzz as scan feedback, skipped when the system service is unavailable.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    public QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    /**
     * An empty or null result gets only the vibration and log. Types "1" and "4" finish at once
     * with a result, while type "3" and the default branch wait for a presenter callback.
     */
    @Override
    public void onScanQRCodeSuccess(String info) {
        vibrate();
        LogUtils.e(info);
        Map<String, String> p;
        if (!TextUtils.isEmpty(info)) {
            // Parsed once and shared by the branches that look up "uuid" or "no"; type "4" ignores
            // the map and returns the raw text.
            p = StringUtil.getParams(info);

            if (TextUtils.equals("1", type)) {
                uuid = p.get("uuid");
                Intent intent = new Intent();
                intent.putExtras(new BUN().putString("uuid", uuid)
                        .ok());
                setResult(RESULT_OK, intent);
                finish();
            } else if (TextUtils.equals("3", type)) {
                // Example: when the map has no non-empty "no" entry, the whole scanned text goes
                // to getWeightImg as the order number; otherwise the "no" value goes, and orderNo
                // mirrors whichever was sent.
                uuid = p.get("no");
                if (TextUtils.isEmpty(uuid)) {
                    orderNo = info;
                    presenter.getWeightImg(info);
                } else {
                    orderNo = uuid;
                    presenter.getWeightImg(uuid);
                }
            } else if (TextUtils.equals("4", type)) {
                Intent intent = new Intent();
                intent.putExtras(new BUN().putString("result", info).ok());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // The presenter result for this branch arrives in bossBossSearch, which reads this
                // stored uuid.
                uuid = p.get("uuid");
                presenter.bossBossSearch(uuid, "", "");
            }

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        RxToast.normal("打开相机出错");
        finish();
    }

    /**
     * Appends the warning line once while dark and cuts it off when light returns, so repeated
     * callbacks never stack it. Example: tip "T" becomes "T\n环境过暗，请打开闪光灯" when dark and returns to
     * "T" afterwards; any text after the marker is cut off too.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingview.getScanBoxView().getTipText();

        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                zxingview.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                String s = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                zxingview.getScanBoxView().setTipText(s);
            }
        }
    }


    /**
     * Opens the image picker without a camera entry; a cancel does nothing. On a pick, recognition
     * is switched back on and the first chosen image's path is decoded by the scan view, whose
     * decoded text reaches onScanQRCodeSuccess just as a camera scan does.
     */
    public void selectMulti() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        zxingview.startSpotAndShowRect();
                        //相册返回的图片
                        String localUrl = result.get(0).getAvailablePath();
                        zxingview.decodeQRCode(localUrl);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Both lists empty means there is nothing to show, so a toast appears and the screen closes;
     * otherwise DealPhotoActivity opens with the orderNo saved by the type "3" scan. The lists are
     * only sized, never read.
     */
    @Override
    public void weightImage(WeightImgBean bean) {
        List listGross = bean.listGross;
        List listTare = bean.listTare;
        if (listGross.size() == 0 && listTare.size() == 0) {
            RxToast.normal("暂无交易快照");
            finish();
        } else {
            UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putString("orderNo", orderNo)
                    .ok());
            finish();
        }
    }

    /**
     * Shows the server message in a dialog with one button and the cancel row hidden; the screen
     * closes only when that button is tapped.
     */
    @Override
    public void fail(RES res) {
        new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal_no_title)
                .setText(R.id.tv_content, res.msg)
                .setText(R.id.tv_sure_single, "知道了")
                .setGone(R.id.ll_cancel, true)
                .setGone(R.id.tv_sure_single, false)
                .setOnClickListener(R.id.tv_sure_single, v -> {
                    finish();
                })
                .show();
    }

    /**
     * The returned bean is not read; the uuid from the scan is passed on with type "0", and this
     * screen closes.
     */
    @Override
    public void bossBossSearch(BossBossSearchBean bean) {
        UiSwitch.bundle(this, CollectionDetailActivity.class, new BUN().putString("uuid", uuid)
                .putString("type", "0")
                .ok());
        finish();
    }
}
