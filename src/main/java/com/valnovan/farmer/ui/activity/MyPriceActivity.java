/*
 * Shows the user's quotes in three tabs, each backed by its own MyPriceStatusFragment inside
 * fl_container. initThings builds the fragments and selects the first tab. A tab click then swaps
 * the shown fragment and moves the tab highlight. Fragments are added once and afterwards only
 * hidden and shown, so each keeps its state across switches. An RxBus event tagged
 * refresh_purchase_hall makes the visible fragment reload.
 */
package com.valnovan.farmer.ui.activity;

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

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.fragment.MyPriceStatusFragment;

/**
 * 我的报价
 */
public class MyPriceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewall;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.view_success)
    View viewSuccess;
    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.view_fail)
    View viewFail;
    @BindView(R.id.rl_fail)
    RelativeLayout rlFail;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * The fragment most recently passed to switchFragment. It is null until the first switch,
     * which is why the first add has nothing to hide.
     */
    private BaseFragment currentFragment;
    private FragmentManager manager;
    private MyPriceStatusFragment allFragment, successFragment, failFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_price;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Only when the activity is recreated from saved state is removeRestoredFragments called
        // for fl_container. This happens before the new fragment instances are created and added
        // there.
        if (savedInstanceState != null) {
            removeRestoredFragments(R.id.fl_container);
        }
        // The status string differs per tab: empty for the all tab, "1" for success and "2" for
        // fail.
        allFragment = new MyPriceStatusFragment("");
        successFragment = new MyPriceStatusFragment("1");
        failFragment = new MyPriceStatusFragment("2");
        reset();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始状态
     */
    public void reset() {
        switchFragment(allFragment);
        updateWidget(R.id.rl_all);
    }

    @OnClick({R.id.rl_all, R.id.rl_success, R.id.rl_fail})
    public void onClick(View view) {
        // Each tab switches the fragment and passes its own id to updateWidget, which keeps the
        // content and the highlight in step.
        switch (view.getId()) {
            case R.id.rl_all:
                switchFragment(allFragment);
                updateWidget(view.getId());
                break;
            case R.id.rl_success:
                switchFragment(successFragment);
                updateWidget(view.getId());
                break;
            case R.id.rl_fail:
                switchFragment(failFragment);
                updateWidget(view.getId());
                break;
        }
    }

    /**
     * 更新控件状态
     */
    private void updateWidget(int id) {
        // Exactly one of the three ids matches; the other two tabs are deselected.
        tvAll.setSelected(id == R.id.rl_all);
        tvSuccess.setSelected(id == R.id.rl_success);
        tvFail.setSelected(id == R.id.rl_fail);
        // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not shift
        // when the selection moves.
        viewall.setVisibility(id == R.id.rl_all ? View.VISIBLE : View.INVISIBLE);
        viewSuccess.setVisibility(id == R.id.rl_success ? View.VISIBLE : View.INVISIBLE);
        viewFail.setVisibility(id == R.id.rl_fail ? View.VISIBLE : View.INVISIBLE);
    }

    private void switchFragment(BaseFragment targetFragment) {
        // A new transaction is begun on each call, but it is committed only when the target
        // differs from the current fragment.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != targetFragment) {
            // The first visit to a fragment adds it; later visits reuse the instance already
            // added.
            if (!targetFragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, targetFragment);
                } else {
                    // Adding the target and hiding the current fragment in one transaction makes
                    // the swap a single step.
                    transaction.add(R.id.fl_container, targetFragment).hide(currentFragment);
                }
            } else {
                // 隐藏当前的fragment，显示下一个
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(targetFragment);
                }
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after state has
            // been saved. The cost is that this change is not kept in that saved state.
            transaction.commitAllowingStateLoss();
        }
        // Set even when no transaction ran, so a repeat tap on the current tab does nothing.
        currentFragment = targetFragment;
    }

    @Subscribe(tags = {@Tag("refresh_purchase_hall")})
    public void refreshMqtt(Object content) {
        if (allFragment.isVisible()) {
            allFragment.onRefresh();
        }
        if (successFragment.isVisible()) {
            successFragment.onRefresh();
        }
        if (failFragment.isVisible()) {
            failFragment.onRefresh();
        }
    }
}
