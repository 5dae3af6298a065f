/*
 * Shows a landing screen with a transparent status bar whose buttons close it, open a rules
 * dialog, or move on to InviteUserActivity2. The create and invite buttons lead to the same place.
 * Its ViewBinding fills in the view fields and click routing, and the presenter it creates is
 * never called here.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.presenter.InviteUserPresenter;

public class InviteUserActivity extends BaseActivity {

    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invite_user;
    }

    @Override
    public InviteUserPresenter createPresenter() {
        return new InviteUserPresenter();
    }

    /**
     * tv_activity_rule has no field in this class, so it is bound only for clicks.
     */
    @OnClick({R.id.iv_create, R.id.iv_invite, R.id.iv_return,R.id.tv_activity_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_rule:
                // Only the layout and centring are chosen here, and tv_sure gets no action of its
                // own.
                new DialogHelper()
                        .init(getContext(),Gravity.CENTER)
                        .setContentView(R.layout.dialog_points_rule_2)
                        .setOnClickListener(R.id.tv_sure,null)
                        .show();
                break;
            case R.id.iv_return:
                finish();
                break;
            // Falls through: both buttons open the same form.
            case R.id.iv_create:
            case R.id.iv_invite:
                UiSwitch.single(getContext(), InviteUserActivity2.class);
                break;
        }
    }

    @Override
    public void initListeners() {

    }
}
