/*
 * A six-tab bottom navigation bar that inflates its own layout, binds its icons, labels and
 * containers with ButterKnife, and swaps fragments inside the host activity's R.id.fl_container
 * when a tab is tapped. On construction, initFragments reads the app's login info to pick the
 * starting tab and decide which tabs are visible. After that, every click goes through
 * onViewClicked, which creates the tab's fragment on first use, passes it to switchFragment and
 * marks the tab with widgetSelected. switchFragment and currentFragment keep one fragment shown
 * and the others hidden rather than removed, so each fragment keeps its state between visits. The
 * context must be a BaseActivity, because fragment switching and status-bar colouring both cast
 * it.
 */
package com.valnovan.farmer.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.ui.BaseActivity;
import com.cloud.common.ui.BaseFragment;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.PurchaseHallActivity;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.fragment.FarmerContactsFragment;
import com.valnovan.farmer.ui.fragment.FarmerDealFragment;
import com.valnovan.farmer.ui.fragment.FarmerDealParentFragment;
import com.valnovan.farmer.ui.fragment.FarmerMineFragment;
import com.valnovan.farmer.ui.fragment.MarketFragment;
import com.valnovan.farmer.ui.sale.SaleAddFragment;
import com.umeng.analytics.MobclickAgent;

public class BottomBarView extends LinearLayout {
    @BindView(R.id.img_bottom_one)
    ImageView imgBottomOne;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @BindView(R.id.img_bottom_two)
    ImageView imgBottomTwo;
    @BindView(R.id.tv_bottom_two)
    TextView tvBottomTwo;
    @BindView(R.id.ll_bottom_two)
    public LinearLayout llBottomTwo;
    @BindView(R.id.img_bottom_three)
    ImageView imgBottomThree;
    @BindView(R.id.tv_bottom_three)
    TextView tvBottomThree;
    @BindView(R.id.ll_bottom_three)
    LinearLayout llBottomThree;
    @BindView(R.id.img_bottom_four)
    ImageView imgBottomFour;
    @BindView(R.id.tv_bottom_four)
    TextView tvBottomFour;
    @BindView(R.id.ll_bottom_four)
    LinearLayout llBottomFour;
    @BindView(R.id.img_bottom_five)
    ImageView imgBottomFive;
    @BindView(R.id.tv_bottom_five)
    TextView tvBottomFive;
    @BindView(R.id.ll_bottom_five)
    LinearLayout llBottomFive;
    @BindView(R.id.img_bottom_six)
    ImageView imgBottomSix;
    @BindView(R.id.tv_bottom_six)
    TextView tvBottomSix;
    @BindView(R.id.ll_bottom_six)
    LinearLayout llBottomSix;
    /**
     * The fragment last passed to switchFragment and the one left visible. switchFragment compares
     * against it by reference to decide what to add, hide or show.
     */
    private BaseFragment currentFragment;
    /**
     * Kept from the constructor and cast to BaseActivity in switchFragment, so the view must be
     * created with that activity as its context.
     */
    private Context context;
    private LoginInfoBean loginInfoBean;
    private FarmerMineFragment farmerMineFragment;
    public FarmerDealFragment dealFragment;
    private MarketFragment marketFragment;
    /**
     * Created in initFragments and created again in onViewClicked only if it is null. It is
     * public, so it can be reached from outside this view.
     */
    public FarmerDealParentFragment farmerDealFragment;
    public SaleAddFragment saleAddFragment;
    private PurchaseHallActivity purchaseHallActivity;
    private FarmerContactsFragment farmerContactsFragment;
    private FragmentManager manager;

    public BottomBarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the binding below finds the tab views as its children.
        View view = inflate(context, R.layout.widget_bottom_bar, this);
        // Binding must happen before initFragments, which calls setVisibility and setSelected on
        // the bound fields.
        ButterKnife.bind(this, view);
        initFragments();
    }

    private void initFragments() {
        saleAddFragment = new SaleAddFragment();
        farmerDealFragment = new FarmerDealParentFragment();
        // Reads the login info held on the App object. When it is null, tab one starts selected
        // and every tab keeps the visibility set in the layout.
        loginInfoBean = App.getApp().loginInfoBean;
        if (loginInfoBean != null) {
            // TextUtils.equals treats a null flag as not "0". Example: sytAuctionFlag "0" and
            // sytPurchaseFlag "1" select tab one with saleAddFragment, show tab one, hide tab
            // three and hide tab six.
            if (TextUtils.equals("0", loginInfoBean.sytAuctionFlag)) {
                widgetSelected(1);
                switchFragment(saleAddFragment);
                llBottomOne.setVisibility(View.VISIBLE);
            } else {
                widgetSelected(2);
                switchFragment(farmerDealFragment);
                llBottomOne.setVisibility(View.GONE);
            }
            if (TextUtils.equals("0", loginInfoBean.sytPurchaseFlag)) {
                llBottomThree.setVisibility(View.VISIBLE);
            } else {
                llBottomThree.setVisibility(View.GONE);
            }
            // Tab six appears only when neither flag is "0". Example: both flags "1" select tab
            // two with farmerDealFragment, hide tabs one and three, show tab six and switch tab
            // two's icon to R.drawable.select_home.
            if (!TextUtils.equals("0", loginInfoBean.sytAuctionFlag) && !TextUtils.equals("0", loginInfoBean.sytPurchaseFlag)) {
                llBottomSix.setVisibility(View.VISIBLE);
                imgBottomTwo.setImageResource(R.drawable.select_home);
            } else {
                llBottomSix.setVisibility(View.GONE);
            }
        } else {
            widgetSelected(1);
            switchFragment(saleAddFragment);
        }
    }

    /**
     * Adds the fragment the first time it is requested and toggles show/hide after that, so
     * earlier fragments stay attached with their state intact.
     */
    private void switchFragment(BaseFragment fragment) {
        // The activity's support FragmentManager is looked up again on each call rather than
        // cached once.
        manager = ((BaseActivity) context).getSupportFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        // Requesting the same instance commits nothing, so tapping the active tab changes no
        // fragment.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {// 判断fragment没有添加过
                if (currentFragment == null) {
                    // 第一次添加fragment，直接显示fragment
                    beginTransaction.add(R.id.fl_container, fragment);
                } else {
                    beginTransaction.add(R.id.fl_container, fragment)
                            .hide(currentFragment);
                }
            } else {// 如果添加过，直接显示隐藏
                if (currentFragment != null) {
                    beginTransaction.hide(currentFragment).show(fragment);
                }
            }
            // commitAllowingStateLoss lets the switch run even after the activity has saved its
            // state, at the cost that this transaction may not survive a state restore.
            beginTransaction.commitAllowingStateLoss();
        }
        // Updated even when no transaction ran, so it always names the last requested fragment.
        currentFragment = fragment;
    }

    @OnClick({R.id.img_bottom_one, R.id.tv_bottom_one, R.id.ll_bottom_one, R.id.img_bottom_two, R.id.tv_bottom_two, R.id.ll_bottom_two, R.id.img_bottom_three, R.id.tv_bottom_three, R.id.ll_bottom_three, R.id.img_bottom_four, R.id.tv_bottom_four, R.id.ll_bottom_four, R.id.img_bottom_five, R.id.tv_bottom_five, R.id.ll_bottom_five, R.id.img_bottom_six, R.id.tv_bottom_six, R.id.ll_bottom_six})
    public void onViewClicked(View view) {
        // Each tab answers to its icon, label and container ids alike, so a tap anywhere on the
        // tab lands in the same case. Each case creates its fragment once and reuses it
        // afterwards.
        switch (view.getId()) {
            case R.id.img_bottom_one:
            case R.id.tv_bottom_one:
            case R.id.ll_bottom_one:
                if (saleAddFragment == null) {
                    saleAddFragment = new SaleAddFragment();
                }
                switchFragment(saleAddFragment);
                widgetSelected(1);
                // Each tab sets the status bar to a fixed hex colour. The cast requires the view's
                // context to be an Activity.
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));//状态栏颜色
                break;
            case R.id.img_bottom_two:
            case R.id.tv_bottom_two:
            case R.id.ll_bottom_two:
                if (farmerDealFragment == null) {
                    farmerDealFragment = new FarmerDealParentFragment();
                }
                switchFragment(farmerDealFragment);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));//状态栏颜色
                widgetSelected(2);
                break;
            case R.id.img_bottom_three:
            case R.id.tv_bottom_three:
            case R.id.ll_bottom_three:
                // Tab three's instance is held in a field and passed to switchFragment the same
                // way as the other tabs.
                if (purchaseHallActivity == null) {
                    purchaseHallActivity = new PurchaseHallActivity();
                }
                switchFragment(purchaseHallActivity);
                widgetSelected(3);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#22D59D"));//状态栏颜色
                break;
            case R.id.img_bottom_four:
            case R.id.tv_bottom_four:
            case R.id.ll_bottom_four:
                if (marketFragment == null) {
                    marketFragment = new MarketFragment();
                }
                // Tab four is the only branch that reports an analytics event, sent through
                // MobclickAgent before the switch.
                MobclickAgent.onEvent(getContext(), "market_conditions");
                switchFragment(marketFragment);
                widgetSelected(4);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));//状态栏颜色
                break;
            case R.id.img_bottom_five:
            case R.id.tv_bottom_five:
            case R.id.ll_bottom_five:
                if (farmerMineFragment == null) {
                    farmerMineFragment = new FarmerMineFragment();
                }
                switchFragment(farmerMineFragment);
                widgetSelected(5);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#22D59D"));//状态栏颜色
                break;
            case R.id.img_bottom_six:
            case R.id.tv_bottom_six:
            case R.id.ll_bottom_six:
                if (farmerContactsFragment == null) {
                    farmerContactsFragment = new FarmerContactsFragment();
                }
                switchFragment(farmerContactsFragment);
                widgetSelected(6);
                StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#ffffff"));//状态栏颜色
                break;
            default:
                break;
        }
    }

    /**
     * 控件被选中
     */
    private void widgetSelected(int index) {
        // Selects exactly one container for an index from 1 to 6 and none for any other value.
        // setSelected on a LinearLayout passes the state down to its icon and label children, so
        // their selected-state drawables and colours follow it.
        llBottomOne.setSelected(1 == index);
        llBottomTwo.setSelected(2 == index);
        llBottomThree.setSelected(3 == index);
        llBottomFour.setSelected(4 == index);
        llBottomFive.setSelected(5 == index);
        llBottomSix.setSelected(6 == index);
    }

    /**
     * Non-null once construction finishes, because every branch of initFragments calls
     * switchFragment.
     */
    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
