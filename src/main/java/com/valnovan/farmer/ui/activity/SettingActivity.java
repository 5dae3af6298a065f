/*
 * Settings screen with no presenter. Its rows open the user agreement, the privacy policy or the
 * about page, and the exit button logs the user out. Logging out deletes the stored token, opens
 * the one-key login screen, finishes the other activities and shows a toast.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.netease.nis.quicklogin.QuickLogin;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_agree_policy)
    BaseLinearLayout llAgreePolicy;
    @BindView(R.id.ll_about_us)
    BaseLinearLayout llAboutUs;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    private QuickLogin login;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen makes no presenter calls, and nothing here uses
        // presenter.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {

    }


    @OnClick({R.id.ll_agree_policy, R.id.ll_about_us, R.id.ll_privacy,R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_policy:
                // The privacy row below makes the same call with Constants.privacy, so the two
                // rows differ only in the "from" value.
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
                break;
            case R.id.ll_about_us:
                UiSwitch.single(this, AboutUsActivity.class);
                break;
            case R.id.tv_exit:

                // Removing the token matters because SplashActivity sends a user with an empty
                // token to the login screen on the next launch.
                SPUtil.remove("token");
                BaseApp.getInstance().removeActivity(OneKeyLoginActivity.class);
                UiSwitch.single(this, OneKeyLoginActivity.class);
                BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
                RxToast.normal("退出成功");
                break;
            // This id has no field in the activity; it is bound only so the click reaches this
            // method.
            case R.id.ll_privacy:
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
                break;
            default:break;
        }
    }
}
