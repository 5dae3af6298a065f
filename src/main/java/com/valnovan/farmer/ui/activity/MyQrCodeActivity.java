/*
 * Shows a QR code screen for one user. It tints the status bar and title, then fills the phone,
 * name, QR image and avatar from the launching intent's extras. With no extras, those views are
 * left as inflated.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#22D59D"));
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        // Each value is read by key, and a missing key yields null, which is passed straight to
        // the label or the image loader.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            String qrCode = bundle.getString("qrCode");
            String nickName = bundle.getString("nickName");
            String phone = bundle.getString("phone");
            String avatar = bundle.getString("avatar");
            // The phone number is shown after a fixed label prefix.
            tvPhone.setText("电话：" + phone);
            tvName.setText(nickName);
            GlideUtils.lImg(this, qrCode, ivQrCode);
            GlideUtils.lAvatar(this, avatar, ivAvatar);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
