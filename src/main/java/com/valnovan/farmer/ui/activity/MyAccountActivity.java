/*
 * Shows the user's account balance and deposit, and sends taps on the account rows to other
 * screens. Each onResume and each pull-to-refresh asks the presenter for the user again. The
 * MyAccountView callback getUser(LoginInfoBean) then caches the card, password, amount and bond
 * strings and fills the two money labels. onViewClicked reads those cached strings, so the
 * withdraw checks follow the latest load; before any load has arrived, they are all null.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.MyAccountPresenter;
import com.valnovan.farmer.ui.view.MyAccountView;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_roll_out)
    TextView tvRollOut;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_money_detail)
    LinearLayout llMoneyDetail;
    @BindView(R.id.ll_withdraw_record)
    LinearLayout llWithdrawRecord;
    @BindView(R.id.ll_pay_setting)
    LinearLayout llPaySetting;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    private LoginInfoBean loginInfoBean;
    /**
     * Cached from the last getUser callback and null until the first one arrives. With null, the
     * zero-balance check is skipped and the "1" comparisons below do not match.
     */
    private String usableAmount;
    private String isCard;
    private String isPwd;
    private String bond;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs the same load as onResume, so a swipe refreshes the balance and the withdraw
        // preconditions together.
        presenter.getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on first show, so the values are fetched
        // again after any screen opened from here is closed.
        presenter.getUser();
    }

    @Override
    public MyAccountPresenter createPresenter() {
        return new MyAccountPresenter();
    }


    @OnClick({R.id.iv_roll_out, R.id.tv_roll_out, R.id.tv_withdraw, R.id.ll_money_detail, R.id.ll_withdraw_record, R.id.ll_pay_setting,
            R.id.tv_recharge, R.id.ll_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and the text label for roll-out share one destination.
            case R.id.iv_roll_out:
            case R.id.tv_roll_out:
                UiSwitch.single(this, RollOutActivity.class);
                break;
            // Withdraw passes three gates in order, and each one can end the click early: a zero
            // balance, then isCard equal to "1", then isPwd equal to "1". Only after all three
            // does it open the withdraw screen with the bond.
            case R.id.tv_withdraw:
                // An empty or null amount skips the parse. Example: "0.00" parses to 0.0 and shows
                // the toast; "12.5" goes on to the card check.
                if (!TextUtils.isEmpty(usableAmount) && Double.parseDouble(usableAmount) == 0) {
                    RxToast.normal("暂无可提现金额");
                    return;
                }
                // When isCard is "1", a prompt to add a bank card appears. Its confirm button
                // opens the bank selection screen, and the cancel button is given a null listener.
                if (TextUtils.equals("1", isCard)) {
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您还未添加银行卡")
                            .setText(R.id.tv_sure, "去添加")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.single(MyAccountActivity.this, SelectBankActivity.class);
                                }
                            }).show();
                    return;
                }
                // Uses the same dialog layout when isPwd is "1". The confirm button opens the
                // pay-password screen with type "1".
                if (TextUtils.equals("1", isPwd)) {
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您还未设置支付密码")
                            .setText(R.id.tv_sure, "去设置")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.bundle(MyAccountActivity.this, SetPayPasswordActivity.class, new BUN()
                                            .putString("type", "1")
                                            .ok());
                                }
                            }).show();
                    return;
                }
                // bond is whatever the last getUser set; it is null if no load has finished yet.
                UiSwitch.bundle(this, WithdrawActivity.class, new BUN().putString("bond", bond).ok());
                break;
            case R.id.tv_recharge:
                UiSwitch.single(this, RechargeActivity.class);
                break;
            case R.id.ll_bank:
                UiSwitch.single(this, SelectBankActivity.class);
                break;
            case R.id.ll_money_detail:
                UiSwitch.single(this, MoneyDetailsActivity.class);
                break;
            case R.id.ll_withdraw_record:
                UiSwitch.single(this, WithdrawalRecordActivity.class);
                break;
            case R.id.ll_pay_setting:
                // Passes the cached isPwd, so the settings screen gets the same flag that the
                // withdraw check uses.
                UiSwitch.bundle(this, PaySettingActivity.class, new BUN()
                        .putString("isPwd", isPwd)
                        .ok());
                break;
        }
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        this.loginInfoBean = loginInfoBean;
        isPwd = loginInfoBean.isPwd;
        isCard = loginInfoBean.isCard;
        usableAmount = loginInfoBean.usableAmount;
        tvTotalMoney.setText(loginInfoBean.usableAmount);
        // Assigns bond and shows it in the deposit label in one step. The total label shows
        // usableAmount unformatted, just as it arrived.
        tvDeposit.setText(bond = loginInfoBean.bond);
    }
}
