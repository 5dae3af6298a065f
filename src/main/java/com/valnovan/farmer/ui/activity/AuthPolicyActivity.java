/*
 * Shows a consent screen before face verification. On start it requests an access token in the
 * background and reads the real name and id number from the intent. It also turns a company name
 * and an agreement title inside two fixed texts into colored spans; tapping the second span opens
 * the agreement page. Reject closes the screen. Agree, once the token has arrived, opens a web
 * page that carries the token, name, id number and stored phone number, then closes. No presenter
 * is used.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.FaceTokenBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class AuthPolicyActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_agreement)
  TextView tvAgreement;
  @BindView(R.id.tv_gree)
  TextView tvGree;
  @BindView(R.id.tv_reject)
  TextView tvReject;
  @BindView(R.id.main)
  LinearLayout main;
  @BindView(R.id.tv_content)
  TextView tvContent;
  /**
   * The span built below depends on this text: the searched name must stay inside it and stay 15
   * characters long.
   */
  private String content = "根据商易通数字科技(山东)有限公司的实名管理要求，使用其服务前需要通过实名认证，并授权其查询如下信息：";
  /**
   * Stays null until the token request succeeds; the agree button checks it.
   */
  private String token;
  private String agreement = "使用服务须同意《认证服务协议》";
  private String realName;
  private String idNum;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_auth_policy;
  }

  @Override
  protected void initThings(Bundle savedInstanceState) {
    // The request runs asynchronously, so the rest of this method, and even a tap on agree, can
    // happen before any reply.
    PostRequest<String> postRequest = OkGo.<String>post("https://api.chinadatapay.com/token/obtain")
            .params("appkey", "YOUR_APP_KEY");
    postRequest.execute(new StringCallback() {
      private FaceTokenBean bean;

      @Override
      public void onSuccess(Response<String> response) {
        bean = new Gson().fromJson(response.body(), FaceTokenBean.class);
        token = bean.data;
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        Toast.makeText(AuthPolicyActivity.this, "获取认证信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
      }
    });
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      realName = extras.getString("realName");
      idNum = extras.getString("idNum");
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(content);
    int start = content.indexOf("商易通数字科技(山东)有限公司");
    // 15 is the character count of the searched name, so the span covers exactly that name.
    int end = start + 15;
    builder.setSpan(new ClickableSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#22D59D"));
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(@NonNull View widget) {

      }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // A TextView passes taps to ClickableSpan objects only when LinkMovementMethod is set.
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    tvContent.setText(builder);
    SpannableStringBuilder builder1 = new SpannableStringBuilder();
    builder1.append(agreement);
    int start1 = agreement.indexOf("《认证服务协议》");
    // 8 is the length of the bracketed title, with both book-title marks counted.
    int end1 = start1 + 8;
    builder1.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", Constants.auth_agreement).ok());
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#22D59D"));
        ds.setUnderlineText(false);
      }
    }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    tvAgreement.setText(builder1);
  }

  @Override
  public void initListeners() {

  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @OnClick({R.id.tv_reject, R.id.tv_gree})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_reject:
        finish();
        break;
      case R.id.tv_gree:
        // Covers the time between the screen opening and the token reply: the user gets a toast
        // and stays on this screen.
        if (token == null) {
          Toast.makeText(this, "认证信息获取中，请稍后重试", Toast.LENGTH_SHORT).show();
          break;
        }
        String userPhone = SPUtil.getString("phone");
        UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", "https://h5livev1.chinadatapay.com/act9901?token=" + token + "&name=" + realName + "&idcard=" + idNum + "&serialNumber=" + userPhone + "&callBackUrlSeq=3&isBackVideo=2&title=人脸识别").ok());
        // Because this screen finishes, pressing back on the web page does not return here.
        finish();
        break;
    }
  }
}
