/*
 * Runs the phone-number login screen. The two text fields keep cached phone and code strings up to
 * date, and a click handler checks the phone before asking the presenter either to send an SMS
 * code or to log in. The presenter answers through the PhoneLoginView callbacks sendSms,
 * phoneLogin and fail. Login needs the policy agreement to be selected; otherwise a dialog with
 * clickable agreement links lets the user accept and log in in one step. A successful login stores
 * session values, opens the main screen, starts MQTT if a manager exists and closes this screen.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.PhoneLoginPresenter;
import com.valnovan.farmer.ui.view.PhoneLoginView;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;
import com.valnovan.farmer.utils.CountDownUtil;
import com.valnovan.farmer.utils.PushHelper;
import com.valnovan.farmer.utils.VerifyUtil;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;

/**
 * 手机号登录
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;
    /**
     * Countdown subscription for the get-code button; it stays null until an SMS send succeeds and
     * is disposed in onDestroy.
     */
    private Disposable disposable;
    private MyMqttManage myMqttManage;
    /**
     * Trimmed contents of the two fields, refreshed on every edit by afterTextChanged and read by
     * the click handler and the dialog; both are empty strings until the user types.
     */
    private String phone = "";
    private String code = "";
    /**
     * Dialog body text; policyDialog finds the two bracketed titles in it with indexOf, so the
     * link ranges depend on this exact wording.
     */
    private String content="为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Login stays disabled until afterTextChanged sees both fields non-empty.
        tvLogin.setEnabled(false);
        // This activity watches both fields, so an edit to either one recomputes both cached
        // values.
        edtCode.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        pavPolicy.ivAgreePolicy.setSelected(false);
        // The manager may be null; phoneLogin checks before calling init.
        myMqttManage = App.getApp().getMyMqttManage();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils reports the tap as too fast, on top of the debouncing
        // listener set up in the binding class.
        if(!ClickUtils.isFastClick()){
            return ;
        }
        // The phone checks run for both buttons, so neither an SMS request nor a login is sent
        // with an empty or malformed number.
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendSms(phone, "1");
                break;
            case R.id.tv_login:
                // Without agreement the login waits for the dialog, whose accept button repeats
                // the login steps below.
                if (!pavPolicy.isSelected()) {
                    policyDialog();
                    return;
                }
                // The device token stored under this key is sent along with the login request.
                String deviceToken = SPUtil.getString("device_token");
                presenter.phoneLogin(phone, code, deviceToken, "0");
                // Consent is recorded and UMConfigure initialised only after the user has agreed,
                // either here or in the dialog.
                SPUtil.putBoolean("allow_privacy", true);
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read again on each change because one watcher serves both and cannot
        // tell which one fired. Example: phone "13800000000" with code "" leaves login disabled;
        // typing "1" into the code field enables it, while a code of only spaces trims to empty
        // and keeps it disabled.
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is set only after a successful SMS send, so it can still be null here.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void phoneLogin(LoginInfoBean data) {
        // The bean is kept in memory on the App, and its token, type and phone are saved through
        // SPUtil before the main screen opens.
        App.getApp().loginInfoBean = data;
        SPUtil.putString("token", data.token);
        SPUtil.putString("type", data.type);
        SPUtil.putString("phone", data.phone);
        // Opens Main2Activity and starts MQTT if initThings got a manager. It then finishes this
        // activity so it leaves the back stack.
        UiSwitch.single(this, Main2Activity.class);
        if (myMqttManage != null) {
            myMqttManage.init();
        }
        finish();
    }


    @Override
    public void sendSms(RES res) {
        // Starts a countdown of 60 on the get-code button; the returned subscription is kept so
        // onDestroy can stop it.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void fail(RES res) {
        LoginInfoBean data = (LoginInfoBean) res.getData();
        // Only the server message is shown, and the fields keep what was typed so the user can
        // retry.
        RxToast.normal(res.getMsg());
    }

    public void policyDialog() {
        // Builds the consent dialog. Cancel gets a null listener. Accept selects the agreement
        // icon, logs in with the cached phone and code, records consent and initialises
        // UMConfigure and PushHelper.
        TextView tvContent =(TextView) new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_cancel, "不同意")
                .setText(R.id.tv_sure, "同意")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pavPolicy.ivAgreePolicy.setSelected(true);
                        String deviceToken = SPUtil.getString("device_token");
                        presenter.phoneLogin(phone, code, deviceToken, "0");
                        SPUtil.putBoolean("allow_privacy", true);
                        UMConfigure.init(PhoneLoginActivity.this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
                        PushHelper.init(getContext());
                    }
                }).show().getView(R.id.tv_content);

        tvContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder sb =new SpannableStringBuilder();
        sb.append(content);
        // Both titles are six characters long including the brackets, hence the +6 ends. With the
        // current text userIndex is 21 (span 21–27) and privacyIndex is 28 (span 28–34, the end of
        // the 34-character string).
        int userIndex = content.indexOf("《用户协议》");
        int privacyIndex = content.indexOf("《隐私政策》");
        // Each span draws its link in dark grey without an underline and opens WebViewActivity
        // with a "from" extra that names the document to show.
        ClickableSpan span= new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
            }
        };
        sb.setSpan(span,userIndex,userIndex+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacySpan= new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
            }
        };
        sb.setSpan(privacySpan,privacyIndex,privacyIndex+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the text would
        // only look styled.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(sb);



    }
}
