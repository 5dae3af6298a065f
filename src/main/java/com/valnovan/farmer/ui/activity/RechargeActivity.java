/*
 * Takes a recharge amount, asks RechargePresenter to start the recharge, and hands the returned
 * payment data to WeChat. The flow runs from the onClick validation to presenter.bondIn, then to
 * the bondIn(WeChatPayInfo) callback, which calls WeChatUtil.weChatPay. The screen closes when a
 * "wx_pay" event reaches setLogin.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SoftInputUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.presenter.RechargePresenter;
import com.valnovan.farmer.ui.view.RechargeView;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.valnovan.farmer.wxapi.WeChatPayInfo;
import com.valnovan.farmer.wxapi.WeChatUtil;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Holds the prefilled extra at first and is overwritten by the trimmed input on every tap of
     * the confirm button.
     */
    private String bond;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // setFilters replaces any earlier filters, leaving this DecimalDigitsInputFilter as the
        // only one on the field.
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        edtMoney.setFilters(filters);
        edtMoney.requestFocus();
        SoftInputUtils.showSoftInput(edtMoney);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bond = extras.getString("bond");
            edtMoney.setText(bond);
            // Puts the cursor after the prefilled text so typing extends it; if the extra is
            // absent, setText receives null and the field stays empty.
            edtMoney.setSelection(edtMoney.getText().length());
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge;
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View v) {
        // Example: "0" or "0.00" fails the second check with a toast, while "12.5" goes to the
        // presenter unchanged as the string.
        if (v.getId()==R.id.tv_sure) {
            bond = edtMoney.getText().toString().trim();
            if (TextUtils.isEmpty(bond)){
                RxToast.normal("请输入充值金额");
            }else if (Double.parseDouble(bond) <= 0){
                RxToast.normal("充值金额需大于0");
            }else {
                presenter.bondIn(bond);
            }
        }
    }

    @Override
    public void bondIn(WeChatPayInfo bean) {
        WeChatUtil.weChatPay(this, bean);
    }

    /**
     * Finishes on any String posted under the "wx_pay" tag; the value is never inspected.
     */
    @Subscribe(tags = {
            @Tag("wx_pay")})
    public void setLogin(String val) {
        finish();
    }
}
