package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;

/**
 * 支付设置. With no pay password yet (extra "isPwd" is "1", as MyAccountActivity reads it) it only
 * offers to set one; otherwise it offers to change it with the current password or to reset it
 * with an SMS code. This screen has no presenter.
 */
public class PaySettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_set_pwd)
    LinearLayout llSetPwd;
    @BindView(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R.id.ll_reset_pwd)
    LinearLayout llResetPwd;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("支付设置");
        String isPwd = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPwd = bundle.getString("isPwd");
        }
        boolean noPwd = TextUtils.equals("1", isPwd);
        llSetPwd.setVisibility(noPwd ? View.VISIBLE : View.GONE);
        llChangePwd.setVisibility(noPwd ? View.GONE : View.VISIBLE);
        llResetPwd.setVisibility(noPwd ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.ll_set_pwd, R.id.ll_change_pwd, R.id.ll_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_pwd:
                UiSwitch.bundle(this, SetPayPasswordActivity.class, new BUN().putString("type", "1").ok());
                break;
            case R.id.ll_change_pwd:
                // Mode "3" asks for the current password.
                UiSwitch.bundle(this, ChangePayPasswordActivity.class, new BUN().putString("type", "3").ok());
                break;
            case R.id.ll_reset_pwd:
                UiSwitch.bundle(this, SetPayPasswordActivity.class, new BUN().putString("type", "3").ok());
                break;
            default:
                break;
        }
    }
}
