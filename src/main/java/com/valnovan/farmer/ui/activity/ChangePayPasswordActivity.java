/*
 * Sets, resets or changes a payment password, chosen by the "type" extra. Types "1" and "2" need
 * an SMS code plus the new password twice; type "3" hides the code row and asks for the current
 * password instead. Every edit in any of the four fields runs afterTextChanged, which enables the
 * complete button only when the fields needed for the current type are non-empty. The phone number
 * is fetched from the presenter at start and is needed before a code can be requested. Presenter
 * callbacks start the resend countdown or close the screen.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.ChangePayPasswordPresenter;
import com.valnovan.farmer.ui.view.ChangePayPasswordView;
import com.valnovan.farmer.utils.CountDownUtil;

import io.reactivex.disposables.Disposable;

public class ChangePayPasswordActivity extends BaseActivity<ChangePayPasswordPresenter> implements ChangePayPasswordView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.edt_current_password)
    EditText edtCurrentPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password_again)
    EditText edtPasswordAgain;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Defaults to empty so the switches on type never receive null, which would throw; with an
     * empty type no mode-specific setup runs.
     */
    private String type = "";
    private String phone;
    private String code;
    private String currentPassword;
    private String password;
    private String passwordAgain;
    /**
     * Handle for the SMS resend countdown, disposed in onDestroy so the countdown stops once the
     * screen is gone.
     */
    private Disposable disposable;

    @Override
    public void initListeners() {
        // Routes the title bar's back icon through onBackPressed so it shows the same confirmation
        // dialog as the system back key.
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                        //设置交易密码
                        tvTips.setText("设置支付密码");
                        break;
                    case "2":
                        tvTips.setText("重置支付密码");
                        break;
                    case "3":
                        tvTips.setText("修改支付密码");
                        edtCurrentPassword.setVisibility(View.VISIBLE);
                        llCode.setVisibility(View.GONE);
                        edtPassword.setHint("请输入6位新支付密码");
                        edtPasswordAgain.setHint("请再次输入6位新支付密码");
                        break;
                }
            }
        }
        // One watcher serves all four fields; afterTextChanged re-reads every field on each edit
        // rather than using the Editable it receives.
        edtCode.addTextChangedListener(this);
        edtCurrentPassword.addTextChangedListener(this);
        edtPassword.addTextChangedListener(this);
        edtPasswordAgain.addTextChangedListener(this);
        // Starts disabled because all fields are empty until the first edit triggers
        // afterTextChanged.
        tvComplete.setEnabled(false);
        //获取手机号码
        presenter.getUser();
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public ChangePayPasswordPresenter createPresenter() {
        return new ChangePayPasswordPresenter();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the screen closes only through the dialog's confirm button or a
        // presenter success callback.
        switch (type) {
            case "1":
                popDialog("是否放弃设置交易密码");
                break;
            case "2":
                popDialog("是否放弃重置交易密码");
                break;
            case "3":
                popDialog("是否放弃修改交易密码");
                break;
        }
    }

    private void popDialog(String hint) {
        // The dialog can't be dismissed by back or an outside touch. The cancel button gets a null
        // listener, and the sure button calls finish.
        new DialogHelper().init(ChangePayPasswordActivity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal_no_title)
                .setText(R.id.tv_content, hint)
                .setCancle(false).cancelOutside(false)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> finish())
                .show();
    }

    @Override
    public void changePayPwd(RES res) {
        finish();
    }

    @Override
    public void sendSms(RES res) {
        // The countdown of 60 on the get-code button starts only after the presenter reports that
        // the code was sent.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void setPayPwd(RES res) {
        // Writes "0" to the app-wide isPwd field before closing; only the set/reset path does
        // this, not changePayPwd.
        BaseApp.getInstance().isPwd = "0";
        finish();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        // Until this callback arrives phone stays null, and tapping get-code does nothing.
        phone = bean.phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Checks the fields in order and toasts the first problem found: empty current, empty new,
     * empty repeat, then a mismatch; returns true only if all pass.
     */
    private boolean testData(String current, String password, String passwordAgain) {
        if (TextUtils.isEmpty(current)) {
            RxToast.normal("请输入当前支付密码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            RxToast.normal("请输入新的支付密码");
            return false;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            RxToast.normal("请再次确认支付密码");
            return false;
        }
        if (!TextUtils.equals(password, passwordAgain)) {
            RxToast.normal("两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every field is trimmed, so input made only of spaces counts as empty.
        code = edtCode.getText().toString().trim();
        currentPassword = edtCurrentPassword.getText().toString().trim();
        password = edtPassword.getText().toString().trim();
        passwordAgain = edtPasswordAgain.getText().toString().trim();
        // Example: type "3" with current "123456", new "654321" and repeat empty leaves the button
        // disabled, and the code field is not consulted in that mode.
        switch (type) {
            case "1":
            case "2":
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(password) &&
                        !TextUtils.isEmpty(passwordAgain)) {
                    tvComplete.setEnabled(true);
                } else {
                    tvComplete.setEnabled(false);
                }
                break;
            case "3":
                if (!TextUtils.isEmpty(currentPassword) && !TextUtils.isEmpty(password) &&
                        !TextUtils.isEmpty(passwordAgain)) {
                    tvComplete.setEnabled(true);
                } else {
                    tvComplete.setEnabled(false);
                }
                break;
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if(!TextUtils.isEmpty(phone)){
                    presenter.sendSms(phone, "4");
                }
                break;
            case R.id.tv_complete:
                // Uses the values last captured in afterTextChanged instead of re-reading the
                // fields. Type "3" compares the two new entries here and stops with a toast if
                // they differ; types "1" and "2" pass both entries and the code to setPayPwd.
                switch (type) {
                    case "1":
                    case "2":
                        presenter.setPayPwd(password, passwordAgain, code);
                        break;
                    case "3":
                        if(!TextUtils.equals(password, passwordAgain)){
                            RxToast.normal("两次密码输入不一致");
                            return;
                        }
                        presenter.changePayPwd(currentPassword, password, passwordAgain);
                        break;
                }
                break;
        }
    }
}
