/*
 * Launch screen that decides where the user goes. On first launch it shows a privacy dialog whose
 * text links to the user agreement and the privacy policy; agreeing records the "already_open"
 * flag and continues, while refusing kills the app. Once consent is recorded, goNext waits half a
 * second. It then opens the one-key login screen when no token is stored, or asks the presenter
 * for the user. The getUser callback stores the password flag and login info on App and opens
 * Main2Activity. The MQTT manager is initialised whenever a phone number is stored, before the
 * consent check.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cloud.cons.Constants;
import com.cloud.utils.AppUtils;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.SplashPresenter;
import com.valnovan.farmer.ui.view.SplashView;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @BindView(R.id.tv_app)
    TextView tvApp;

    /**
     * Persisted under "already_open" and false until the user has agreed once, so the dialog
     * appears on every launch until then.
     */
    private boolean alreadyOpen;
    private String content;

    private MyMqttManage myMqttManage;



    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        content = getResources().getString(R.string.private_text);



        alreadyOpen = SPUtil.getBoolean("already_open");

        // The tv_app label is shown only in debug builds; otherwise it keeps the visibility set in
        // the layout.
        if(AppUtils.isApkInDebug(getContext())){
            tvApp.setVisibility(View.VISIBLE);
        }


        String token = SPUtil.getString("token");
        String phone = SPUtil.getString("phone");
        myMqttManage = App.getApp().getMyMqttManage();
        // Needs both a stored phone and a manager from App; if either is missing, MQTT setup is
        // skipped.
        if (!TextUtils.isEmpty(phone) && myMqttManage != null) {
            myMqttManage.init();
        }

        // token is read once above and also captured by the agree handler, so goNext receives the
        // value stored when this screen opened.
        if (alreadyOpen) {
            goNext(token);

        } else {
            DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER);
            // Neither back nor a touch outside closes the dialog, so the user must choose one of
            // the two buttons.
            helper.setContentView(R.layout.dialog_normal_first).setCancle(false).cancelOutside(false).setText(R.id.tv_title, "个人信息保护指引").setText(R.id.tv_cancel, "不同意")
                    .setText(R.id.tv_sure, "同意")


                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            App.getInstance().killApp();
                            finish();

                        }
                    })
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            App.getApp().agreeTodo();
                            // The flag is written before goNext, so the next launch skips the
                            // dialog even if this screen is left before the delay ends.
                            SPUtil.putBoolean("already_open", true);
                            goNext(token);
                        }
                    }).show();

            TextView view = helper.getView(R.id.tv_content);
            view.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);
            // Both markers must occur in the private_text string, because indexOf returns -1 for a
            // missing marker and setSpan rejects a negative start.
            int first = content.indexOf("《用户协议》");
            int second = content.indexOf("《隐私政策》");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#4087FD"));//设置字体颜色
                    ds.setUnderlineText(false);  //去掉下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    UiSwitch.bundle(SplashActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#4087FD"));//设置字体颜色
                    ds.setUnderlineText(false);  //去掉下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    UiSwitch.bundle(SplashActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
                }
            };
            // Each span covers six characters because each marker, brackets included, is six
            // characters long; a marker found at index 10 gets the span 10 to 16.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            builder.setSpan(clickableSpan, first, first + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, second, second + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Without LinkMovementMethod the TextView would draw the spans but would not deliver
            // taps to their onClick.
            view.setMovementMethod(LinkMovementMethod.getInstance());

            view.setText(builder);


        }


    }

    public void goNext(String token) {
        // The Handler is created on the UI thread, so the delayed runnable runs there after 500
        // ms.
        new Handler().postDelayed(() -> {
            if (TextUtils.isEmpty(token)) {
                UiSwitch.single(this, OneKeyLoginActivity.class);
                finish();
            } else
                presenter.getUser();
        }, 500);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void getUser(LoginInfoBean res) {
        // Both values are stored on App before Main2Activity is started and this screen finishes.
        App.getInstance().isPwd = res.isPwd;
        App.getApp().loginInfoBean = res;
        UiSwitch.single(this, Main2Activity.class);
        finish();
    }
}
