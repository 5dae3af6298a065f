/*
 * Hosts one or two FarmerDealFragment tabs inside fl_container and swaps between them with
 * hide/show. initThings picks the start tab from the logged-in user's sytAuctionFlag. A value of
 * "0", or no user at all, starts on the type "1" sale tab with the menu shown. Any other value
 * hides the menu and shows only the type "0" deal tab. switchFragment tracks the shown child in
 * currentFragment, while updateWidget highlights the matching header. The title bar's right button
 * opens HistoryDealActivity.
 */
package com.valnovan.farmer.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.farmer.HistoryDealActivity;

/**
 * 种植户 - 交易 - 父Fragment
 */
public class FarmerDealParentFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.view_sale)
    View viewSale;
    @BindView(R.id.rl_sale)
    public RelativeLayout rlSale;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.view_deal)
    View viewDeal;
    @BindView(R.id.rl_deal)
    RelativeLayout rlDeal;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    /**
     * saleFragment is created only on the sale path of initThings. dealFragment is created lazily
     * the first time it is shown.
     */
    public FarmerDealFragment saleFragment;
    public FarmerDealFragment dealFragment;
    /**
     * Child currently shown in fl_container; it is null until the first switch.
     */
    private BaseFragment currentFragment;
    private FragmentManager manager;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.single(getActivity(), HistoryDealActivity.class);
            }
        });
    }

    @Override
    protected void initThings(View v, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        LoginInfoBean loginInfoBean = App.getApp().loginInfoBean;
        if (loginInfoBean != null) {
            // TextUtils.equals treats a null flag as unequal to "0", so a user with no flag lands
            // in the deal-only branch.
            if (TextUtils.equals("0", loginInfoBean.sytAuctionFlag)) {
                saleFragment = new FarmerDealFragment();
                saleFragment.setType("1");
                reset();
            } else {
                // With the menu hidden the sale header cannot be tapped, and saleFragment stays
                // null on this path.
                llMenu.setVisibility(View.GONE);
                if (dealFragment == null) {
                    dealFragment = new FarmerDealFragment();
                    dealFragment.setType("0");
                }
                switchFragment(dealFragment);
                updateWidget(R.id.rl_deal);
            }
        } else {
            // No logged-in user is handled the same way as flag "0".
            saleFragment = new FarmerDealFragment();
            saleFragment.setType("1");
            reset();
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; this fragment only hosts its children.
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_deal_parent;
    }

    /**
     * reset returns to the sale tab. It relies on saleFragment, which exists only on the flag "0"
     * or no-user path.
     */
    public void reset() {
        switchFragment(saleFragment);
        updateWidget(R.id.rl_sale);
    }

    @OnClick({R.id.rl_sale, R.id.rl_deal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_sale:
                switchFragment(saleFragment);
                updateWidget(view.getId());
                break;
            case R.id.rl_deal:
                if (dealFragment == null) {
                    dealFragment = new FarmerDealFragment();
                    dealFragment.setType("0");
                }
                switchFragment(dealFragment);
                updateWidget(view.getId());
                break;

        }
    }

    private void updateWidget(int id) {
        // For example, passing rl_deal selects tvDeal, shows viewDeal, and makes viewSale
        // INVISIBLE so that it still keeps its space.
        tvSale.setSelected(id == R.id.rl_sale);
        tvDeal.setSelected(id == R.id.rl_deal);
        viewSale.setVisibility(id == R.id.rl_sale ? View.VISIBLE : View.INVISIBLE);
        viewDeal.setVisibility(id == R.id.rl_deal ? View.VISIBLE : View.INVISIBLE);
    }


    private void switchFragment(BaseFragment fragment) {
        // The child manager ties the tabs to this fragment's own lifecycle.
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Switching to the fragment already shown commits nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    // The first child is simply added, since there is nothing to hide.
                    transaction.add(R.id.fl_container, fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(fragment);
                }
            }
            // This commits even after state has been saved, accepting that the change may be lost
            // if the state is restored.
            transaction.commitAllowingStateLoss();
        }
        // currentFragment is updated even when no transaction was committed.
        currentFragment = fragment;
    }
}
