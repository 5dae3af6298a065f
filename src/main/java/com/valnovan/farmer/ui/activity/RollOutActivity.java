/*
 * Moves an entered amount out of the user's bond through RollOutPresenter. initThings asks for the
 * user info at once; getUser stores it and shows the available bond, and onClick checks the amount
 * against it before calling bondOut. A successful bondOut callback closes the screen.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.presenter.RollOutPresenter;
import com.valnovan.farmer.ui.view.RollOutView;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.valnovan.farmer.utils.NumberUtils;

/**
 * 转出
 */

public class RollOutActivity extends BaseActivity<RollOutPresenter> implements RollOutView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_use_money)
    TextView tvUseMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    /**
     * Trimmed text from the last confirm tap, sent as entered and never reformatted.
     */
    private String bond;
    /**
     * Null until the first getUser callback; onClick requests the info again instead of sending
     * while it is missing.
     */
    private LoginInfoBean infoBean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        // Requested before the user can type, so the limit has usually loaded by the first tap.
        presenter.getUser();
        edtMoney.setFilters(filters);
        edtMoney.requestFocus();
        SoftInputUtils.showSoftInput(edtMoney);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RollOutPresenter createPresenter() {
        return new RollOutPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_roll_out;
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        bond = edtMoney.getText().toString().trim();
        // Checks run in order: empty, then not positive, then user info not yet loaded (asked for
        // again), then above the available bond. For example, with bond "50.00" an input of 60
        // shows "可用金额50.00元" and sends nothing.
        if (TextUtils.isEmpty(bond)) {
            RxToast.normal("请输入转出金额");
        } else if (Double.parseDouble(bond) <= 0) {
            RxToast.normal("转出金额需大于0");
        } else if (infoBean == null) {
            presenter.getUser();
        } else if (Double.parseDouble(bond) > NumberUtils.parseDouble(infoBean.bond)) {
            RxToast.normal("可用金额" + infoBean.bond + "元");

        } else {
            presenter.bondOut(bond);
        }
    }

    @Override
    public void bondOut() {
        finish();
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        infoBean = bean;
        // Shown as received, so this hint and the over-limit toast quote the same bond string.
        tvUseMoney.setText("可用" + bean.bond + "元,保证金需先转出至余额后提现");
    }
}
