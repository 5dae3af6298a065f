/*
 * First screen of account cancellation, with no presenter and no start-up work: agreeing opens
 * LogoutSecondActivity and declining closes this screen.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;

/**
 * 注销账号的第一步页面
 */
public class LogoutFirstActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;          //标题栏
    @BindView(R.id.tv_agree_logout)
    TextView tvAgreeLogout;     //同意注销
    @BindView(R.id.tv_not_logout)
    TextView tvNotLogout;       //不注销

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_first;
    }

    @OnClick({R.id.tv_agree_logout, R.id.tv_not_logout})
    public void onViewClicked(View view) {
        // The generated binding sends both buttons to this one handler, so the clicked view's id
        // picks the action and any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_agree_logout: //同意注销
                UiSwitch.single(this, LogoutSecondActivity.class);
                break;
            case R.id.tv_not_logout:   //不注销
                finish();
                break;
            default:
                break;
        }
    }
}
