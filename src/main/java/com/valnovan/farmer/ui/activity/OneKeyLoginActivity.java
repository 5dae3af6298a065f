/*
 * Signs in with the phone's own number. initThings prefetches the masked number and shows it. The
 * login button asks the sign-in service for tokens once the agreement is ticked, or after the user
 * agrees in a dialog, and the tokens go to the presenter. oneKeyLogin then stores the session,
 * opens Main2Activity, starts MQTT and closes this screen, while fail only shows the server's
 * message. The other button hands over to PhoneLoginActivity.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.OneKeyLoginPresenter;
import com.valnovan.farmer.ui.view.OneKeyLoginView;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;
import com.valnovan.farmer.utils.PushHelper;
import com.umeng.commonsdk.UMConfigure;

/**
 * 一键登录: the carrier sign-in service hands over tokens for this phone's number, which the
 * server exchanges for a login; "其他手机号登录" goes to the SMS login.
 */
public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements OneKeyLoginView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;
    /**
     * Created in initThings; login() uses it, so it cannot run earlier.
     */
    private QuickLogin quickLogin;
    /**
     * May be null, which oneKeyLogin checks before starting it.
     */
    private MyMqttManage myMqttManage;
    /**
     * Body text of the agreement dialog.
     */
    private String content = "为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("一键登录");
        // The agreement starts unticked each time the screen is created.
        pavPolicy.ivAgreePolicy.setSelected(false);
        myMqttManage = App.getApp().getMyMqttManage();
        quickLogin = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        // Shows the masked number of this phone; without one, only the SMS login can work.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                // The callback can arrive after unbinding has cleared the view, hence the null
                // check.
                if (tvPhone != null) {
                    tvPhone.setText(mobileNumber);
                }
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                RxToast.normal(msg);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OneKeyLoginPresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @OnClick({R.id.tv_login, R.id.tv_other_login})
    public void onViewClicked(View view) {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                // Without agreement the dialog opens instead, and agreeing there logs in directly.
                if (!pavPolicy.isSelected()) {
                    policyDialog();
                    return;
                }
                login();
                break;
            case R.id.tv_other_login:
                // PhoneLoginActivity opens Main2 itself after its login, so this screen goes.
                UiSwitch.single(this, PhoneLoginActivity.class);
                finish();
                break;
        }
    }

    /**
     * Asks the sign-in service for this number's tokens and sends them to the server.
     */
    private void login() {
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                // The tokens may arrive after the screen has closed.
                if (isDestroyed()) {
                    return;
                }
                // Sends whatever device token is stored, empty or not, along with the two tokens.
                String deviceToken = SPUtil.getString("device_token");
                presenter.oneKeyLogin(accessCode, YDToken, deviceToken, "0");
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                RxToast.normal(msg);
            }
        });
        // These run right after the token request starts, without waiting for its answer, so they
        // run even when the token request fails.
        SPUtil.putBoolean("allow_privacy", true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushHelper.init(getContext());
    }

    @Override
    public void oneKeyLogin(LoginInfoBean data) {
        // The same session start as the SMS login.
        App.getApp().loginInfoBean = data;
        // Token, type and phone are stored for later use. Main2Activity opens before MQTT starts,
        // and this screen closes last.
        SPUtil.putString("token", data.token);
        SPUtil.putString("type", data.type);
        SPUtil.putString("phone", data.phone);
        UiSwitch.single(this, Main2Activity.class);
        if (myMqttManage != null) {
            myMqttManage.init();
        }
        finish();
    }

    @Override
    public void fail(RES res) {
        // Only a message; the screen stays open so the user can retry.
        RxToast.normal(res.getMsg());
    }

    /**
     * 同意 ticks the agreement and logs in; 不同意 only closes the dialog.
     */
    private void policyDialog() {
        TextView tvContent = (TextView) new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_cancel, "不同意")
                .setText(R.id.tv_sure, "同意")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ticks the box so a later tap passes the check, then logs in without
                        // asking again.
                        pavPolicy.ivAgreePolicy.setSelected(true);
                        login();
                    }
                }).show().getView(R.id.tv_content);
        // The content text is filled in after show() has returned the dialog's view.
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(content);
    }
}
