/*
 * Second step of account cancellation, where the user enters a phone number and an SMS code. The
 * get-code button checks the phone and asks the presenter to send a code, and the sendSms callback
 * starts a 60-count timer on that button. The cancel button checks both inputs, asks for
 * confirmation in a dialog and only then calls accountCancel, whose callback removes the stored
 * token and returns to the login screen. The timer's Disposable is disposed in onDestroy.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.presenter.LogoutSecondPresenter;
import com.valnovan.farmer.ui.view.LogoutSecondView;
import com.valnovan.farmer.utils.CountDownUtil;
import com.valnovan.farmer.utils.VerifyUtil;

import io.reactivex.disposables.Disposable;

/**
 * 注销账号的第二步页面
 */
public class LogoutSecondActivity extends BaseActivity<LogoutSecondPresenter> implements LogoutSecondView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;          //标题
    @BindView(R.id.edt_phone)
    EditText edtPhone;          //手机号
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;//验证码
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;         //获取验证码
    @BindView(R.id.tv_login)
    TextView tvLogin;           //注销
    /**
     * Handle of the running code timer, set by sendSms and disposed in onDestroy so the timer
     * stops once the screen is gone.
     */
    private Disposable disposable;


    @Override
    public LogoutSecondPresenter createPresenter() {
        return new LogoutSecondPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_second;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Both inputs are read on every click, though the get-code branch uses only the phone.
        String phone = edtPhone.getText().toString().trim();
        String verificationCode = edtVerificationCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                if (TextUtils.isEmpty(phone)) {
                    RxToast.normal(getString(R.string.please_input_phone));
                    return;
                }
                if (!VerifyUtil.phone(phone)) {
                    RxToast.normal(getString(R.string.please_input_correct_phone));
                    return;
                }
                presenter.sendSms(phone, "2");
                break;
            case R.id.tv_login://注销
                // Phone and code are captured here, so edits made while the confirmation dialog is
                // open do not change what is submitted.
                if (testData(phone, verificationCode)) {
                    new DialogHelper()
                            .init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "确定注销当前用户？")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                // Only the confirm button sends the request; the cancel button is
                                // given no listener.
                                presenter.accountCancel(phone, verificationCode);
                            })
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查数据
     */
    private boolean testData(String phone, String verifyCode) {
        // Checks run in order and stop at the first failure, so with both fields empty only the
        // phone prompt is shown, and an empty code is reported before a malformed phone.
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            RxToast.normal(getString(R.string.please_input_verification_code));
            return false;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return false;
        }
        return true;
    }

    @Override
    public void accountCancel(RES res) {
        // Opens the login screen, asks the app to finish the activities other than it, then
        // removes the saved token so the cancelled account's session is not reused.
        UiSwitch.single(this, OneKeyLoginActivity.class);
        BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
        SPUtil.remove("token");
        RxToast.normal("注销成功");
    }

    /**
     * Each successful send stores a new 60-count timer on tvGetCode in disposable.
     */
    @Override
    public void sendSms(RES res) {
        //开始倒计时
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }
}
