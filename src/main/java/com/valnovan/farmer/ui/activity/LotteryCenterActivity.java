/*
 * Shows three tab headers above one container and swaps among three LotteryCenterFragment
 * instances so that only the selected one is visible; each instance gets its own status string.
 * initThings builds the fragments and shows the first one. Clicks on the three header layouts
 * reach onClick, which calls switchFragment to add or show the chosen fragment while hiding the
 * previous one, then calls updateWidget to highlight the matching header. switchFragment relies on
 * currentFragment to know what to hide, so it should stay the only place that changes which
 * fragment is showing.
 */
package com.valnovan.farmer.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.fragment.LotteryCenterFragment;
import com.valnovan.farmer.ui.presenter.LotteryCenterPresenter;

public class LotteryCenterActivity extends BaseActivity {

    @BindView(R.id.tv_available)
    public TextView tvAvailable;
    @BindView(R.id.view_available)
    View viewAvailable;
    @BindView(R.id.tv_used)
    public TextView tvUsed;
    @BindView(R.id.view_used)
    View viewUsed;
    @BindView(R.id.tv_expired)
    public TextView tvExpired;
    @BindView(R.id.view_expired)
    View viewExpired;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.rl_available)
    RelativeLayout rlAvailable;
    @BindView(R.id.rl_used)
    RelativeLayout rlUsed;
    @BindView(R.id.rl_expired)
    RelativeLayout rlExpired;
    /**
     * The fragment now shown in fl_container. It is null until the first switchFragment call, and
     * that null is how that call knows to add without hiding anything.
     */
    private BaseFragment currentFragment;
    private FragmentManager manager;
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_available, R.id.rl_used, R.id.rl_expired})
    public void onClick(View view) {
        // Each header layout id maps to one fragment, and the same id goes to updateWidget, so the
        // highlighted header matches the fragment that was switched to.
        switch (view.getId()) {
            case R.id.rl_available:
                switchFragment(availableFragment);
                updateWidget(R.id.rl_available);
                break;
            case R.id.rl_used:
                switchFragment(usedFragment);
                updateWidget(R.id.rl_used);
                break;
            case R.id.rl_expired:
                switchFragment(expiredFragment);
                updateWidget(R.id.rl_expired);
                break;
            default:
                break;
        }
    }

    /**
     * Kept for the life of the activity, so switching back to a tab reuses the same instance,
     * which is shown again rather than added a second time.
     */
    private LotteryCenterFragment availableFragment;
    private LotteryCenterFragment usedFragment;
    private LotteryCenterFragment expiredFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lottery_center;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // This runs only when the activity is being recreated, when the framework has already put
        // back earlier fragments. It clears fl_container by id before fresh instances are built
        // below.
        if (savedInstanceState != null) {
            removeRestoredFragments(R.id.fl_container);
        }
        this.availableFragment = new LotteryCenterFragment();
        this.usedFragment = new LotteryCenterFragment();
        this.expiredFragment = new LotteryCenterFragment();
        // Each instance gets its status string before it is first shown; the values are handed
        // over as they are.
        this.availableFragment.setStatus("0");
        this.usedFragment.setStatus("2");
        this.expiredFragment.setStatus("3");
        // currentFragment is still null at this point, so switchFragment takes the plain add
        // branch with nothing to hide.
        switchFragment(this.availableFragment);
        updateWidget(R.id.rl_available);
    }

    private void switchFragment(BaseFragment fragment) {
        // This also caches the manager in the field; the local variable of the same name is what
        // the rest of the method uses.
        FragmentManager manager = this.manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Choosing the fragment that is already current commits no transaction, so a repeated tap
        // on one header only refreshes the header styling.
        if (this.currentFragment != fragment) {
            if (!fragment.isAdded()) {
                // 如果未被添加，则添加到Fragment管理器
                if (this.currentFragment == null) {// 初始时，直接展示首页
                    ft.add(R.id.fl_container, fragment);
                } else {
                    // Adding the new fragment and hiding the old one in a single transaction keeps
                    // them from being visible together.
                    ft.add(R.id.fl_container, fragment).hide(this.currentFragment);
                }
            } else {
                // Fragments stay attached once added, so a return visit only toggles visibility
                // and the fragment's view is not created again.
                if (this.currentFragment != null) {
                    ft.hide(this.currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss lets the switch go through even after instance state has
            // been saved; the price is that this change can be missing when the activity is later
            // restored.
            ft.commitAllowingStateLoss();
        }
        this.currentFragment = fragment;
    }

    /**
     * Takes a header layout id, not a position. For example, R.id.rl_used selects tvUsed and makes
     * viewUsed VISIBLE, while the other two texts are deselected and their views set INVISIBLE, so
     * they keep their space in the layout.
     */
    private void updateWidget(int index) {
        tvAvailable.setSelected(index == R.id.rl_available);
        tvUsed.setSelected(index == R.id.rl_used);
        tvExpired.setSelected(index == R.id.rl_expired);
        viewAvailable.setVisibility(index == R.id.rl_available ? View.VISIBLE : View.INVISIBLE);
        viewUsed.setVisibility(index == R.id.rl_used ? View.VISIBLE : View.INVISIBLE);
        viewExpired.setVisibility(index == R.id.rl_expired ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LotteryCenterPresenter createPresenter() {
        return null;
    }
}
