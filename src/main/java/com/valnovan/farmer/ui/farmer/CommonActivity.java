/*
 * Hosts one fragment in fl_container, chosen by the "flag" launch extra: "1" market quotation, "2"
 * the sale-add form given the "auctionNo" extra, and "3" farmer contacts; any other flag leaves
 * the container empty. initThings first drops fragments restored after a process restart, then
 * initFragments creates the fresh fragment and switchFragment adds it. No presenter is used.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseFragment;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.fragment.FarmerContactsFragment;
import com.valnovan.farmer.ui.fragment.MarketQuotationFragment;
import com.valnovan.farmer.ui.sale.SaleAddFragment;

public class CommonActivity extends BaseActivity {

    private FragmentManager manager;
    private MarketQuotationFragment marketQuotationFragment; //行情
    private FarmerContactsFragment farmerContactsFragment; //客户通讯录
    private BaseFragment currentFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored fragment lacks what initFragments hands it, such as auctionNo, so it is
            // dropped and a fresh one is added below.
            removeRestoredFragments(R.id.fl_container);
        }
        initFragments();

    }

    private void initFragments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String flag = bundle.getString("flag");
            // Only one case runs per launch, so switchFragment is always called here with
            // currentFragment still null.
            switch (flag) {
                case "1":
                    marketQuotationFragment = new MarketQuotationFragment();
                    switchFragment(marketQuotationFragment);
                    break;
                case "2":
                    String auctionNo = bundle.getString("auctionNo");
                    SaleAddFragment saleAddFragment = new SaleAddFragment();
                    saleAddFragment.setAuctionNo(auctionNo);
                    switchFragment(saleAddFragment);
                    break;
                case "3":
                    farmerContactsFragment = new FarmerContactsFragment();
                    switchFragment(farmerContactsFragment);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListeners() {

    }

    private void switchFragment(BaseFragment targetFragment) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // An unadded target is added and hides the current fragment; an already added one is shown
        // in place of the current fragment, and re-selecting the current fragment commits nothing.
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, targetFragment);
                } else {
                    transaction.add(R.id.fl_container, targetFragment).hide(currentFragment);
                }
            } else if (currentFragment != null) {
                transaction.hide(currentFragment).show(targetFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after the state is saved, at
            // the cost of the change possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
