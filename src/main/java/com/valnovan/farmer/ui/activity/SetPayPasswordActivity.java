/*
 * Lets the user set, change or reset a payment password. It shows the stored phone number, sends a
 * verification code to it with a 60 second resend countdown, checks the code and both password
 * entries locally, and then asks the presenter to save the password. The screen reacts to three
 * presenter callbacks: getUser, sendSms and setPayPwd. On success, setPayPwd updates the app-wide
 * password flag and closes the screen. The countdown's Disposable is the only resource held across
 * calls, and it is released in onDestroy.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.SetPayPasswordPresenter;
import com.valnovan.farmer.ui.view.SetPayPasswordView;
import com.valnovan.farmer.utils.CountDownUtil;

import io.reactivex.disposables.Disposable;

public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordPresenter> implements SetPayPasswordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_input_password_again)
    EditText edtInputPasswordAgain;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private Disposable disposable;
    /**
     * Taken from the "type" extra. Only "1", "2" and "3" change the title; an empty or missing
     * value, or any other value, leaves the title bar's default text.
     */
    private String type;
    /**
     * Read from SPUtil under "phone" in initThings. When it is empty, the get-code click does
     * nothing.
     */
    private String phone;

    @Override
    public void initListeners() {
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The user request goes out before the extras are read; its callback only redisplays the
        // stored phone.
        presenter.getUser();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !TextUtils.isEmpty(type = bundle.getString("type"))) {
            switch (type) {
                case "1":
                    titleBar.getTvTitle().setText("设置支付密码");
                    break;
                case "2":

                    titleBar.getTvTitle().setText("修改支付密码");
                    break;
                case "3":
                    titleBar.getTvTitle().setText("重置支付密码");
                    break;
                default:
                    break;
            }

        }
        phone = SPUtil.getString("phone");
        tvPhone.setText(phone);
    }


    @Override
    public SetPayPasswordPresenter createPresenter() {
        return new SetPayPasswordPresenter();
    }


    @OnClick({R.id.tv_get_code, R.id.tv_complete})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.tv_get_code:
                // Without a stored phone no request is made and no countdown starts, because only
                // the sendSms callback starts the countdown.
                if (!TextUtils.isEmpty(phone)) {
                    presenter.sendSms(phone, "4");
                }
                break;
            case R.id.tv_complete:

                String code = edtVerificationCode.getText().toString().trim();
                String newPassword = edtNewPassword.getText().toString().trim();
                String inputPasswordAgain = edtInputPasswordAgain.getText().toString().trim();
                // Values are trimmed first, so a password typed with surrounding spaces is checked
                // and sent without them.
                if (testData(code, newPassword, inputPasswordAgain)) {
                    presenter.setPayPwd(newPassword, inputPasswordAgain, code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, showing a single toast. For example,
     * passwords "12345" and "12345" fail the first length check. "123456" and "123465" pass both
     * length checks but fail the equality check. "123456" twice, with a non-empty code, returns
     * true. The length tests only require at least six characters.
     */
    private boolean testData(String code, String newPassword, String inputPasswordAgain) {
        if (TextUtils.isEmpty(code)) {
            RxToast.normal("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6) {
            RxToast.normal("请输入6位数字支付密码");
            return false;
        }
        if (TextUtils.isEmpty(inputPasswordAgain) || inputPasswordAgain.length() < 6) {
            RxToast.normal("请再次输入6位数字支付密码");
            return false;
        }
        if (!TextUtils.equals(newPassword, inputPasswordAgain)) {
            RxToast.normal("两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_pay_password;
    }

    /**
     * Called after a code request; the countdown runs on tvGetCode, and its Disposable is kept so
     * that onDestroy can stop it.
     */
    @Override
    public void sendSms(RES res) {
        /**
         * 开始计时
         */
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void setPayPwd(RES res) {
        // Any code other than "0" leaves the screen open with the entered values intact.
        if (res.getCode().equals("0")) {
            // Mended: stored "1" (read as "no password yet") before the code check; "0" is set.
            BaseApp.getInstance().isPwd = "0";
            finish();
        }

    }

    /**
     * Ignores the returned bean and shows the phone read from SPUtil again.
     */
    @Override
    public void getUser(LoginInfoBean res) {
        tvPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable stays null when no code was ever requested, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
