/*
 * Shows the about screen: Butter Knife binds the title bar and version text, and initThings fills
 * them with a fixed title and the installed version name.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.PackageUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.presenter.AboutUsPresenter;
import com.valnovan.farmer.ui.view.AboutUsView;

/**
 * 关于我们: the app name and the installed version.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int provideContentViewId() {
        // The layout must contain title_bar and tv_version, or the binding fails when the screen
        // starts.
        return R.layout.activity_about_us;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("关于我们");
        // For a version name of 1.2.0 this shows 版本号 V1.2.0.
        tvVersion.setText("版本号 V" + PackageUtils.getAppVersionName(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }
}
