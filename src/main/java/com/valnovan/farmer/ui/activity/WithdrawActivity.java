/*
 * Runs the withdrawal form: it loads the wallet state, shows the bound bank card, the usable
 * amount, the per-market amounts and the minimum, and then takes a six-digit pay password before
 * submitting. initThings calls presenter.initCheck, and the presenter answers through walletInit,
 * which fills the card and amount fields. Clicking withdraw opens either an add-card prompt or the
 * password dialog; six typed characters go to presenter.checkPayPwd, whose reply in checkPayPwd
 * sends presenter.withdrawApply, and withdrawApply then opens the record screen. The card fields
 * are shared by walletInit and onActivityResult, and the dialog fields must be set by the click
 * handler before checkPayPwd can use them.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.MarketWithdrawAdapter;
import com.valnovan.farmer.ui.bean.ApplyWithdrawBean;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;
import com.valnovan.farmer.ui.bean.InitCheckBean;
import com.valnovan.farmer.ui.presenter.WithdrawPresenter;
import com.valnovan.farmer.ui.view.WithdrawView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.NumberUtils;

/**
 * Serves as the WithdrawView for WithdrawPresenter, which calls walletInit, checkPayPwd and
 * withdrawApply back on this activity.
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;

    /**
     * Created with the field so it exists before initThings attaches it to the list; walletInit
     * later replaces its rows.
     */
    private MarketWithdrawAdapter withdrawAdapter = new MarketWithdrawAdapter();
    /**
     * Full card value; it is sent with the apply request, while only its last four characters are
     * shown.
     */
    private String bankCard;
    private String bankName;
    private String bankCardId;
    private String withdrawMin;
    private String accountName;//持卡人姓名
    private String accountNum;
    private BankCardConfigBean bean;
    /**
     * Request code for both SelectBankActivity launches; onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    private final int REQUEST_ADD_BANK = 100;
    /**
     * Holds the usable amount from walletInit, so the whole balance is what gets shown in the
     * dialog and submitted; the user never types an amount.
     */
    private String applyAmount;
    /**
     * Stays null until walletInit runs; the withdraw click returns early while it is null.
     */
    private InitCheckBean initCheckBean;

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through WithdrawActivity_ViewBinding,
        // which throws if a required view is missing from the window.
        ButterKnife.bind(this);

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String bond = bundle.getString("bond");//保证金
            // The notice shows only when bond parses above zero; for example "50" makes it visible
            // with that amount in the text, and "0" hides it.
            tvDeposit.setVisibility(NumberUtils.parseDouble(bond) > 0 ? View.VISIBLE : View.GONE);
            if (NumberUtils.parseDouble(bond) > 0) {
                tvDeposit.setText("有" + bond + "元保证金不可转出到卡，需先转出至余额后提现");
            }
        }
        rvMarket.setAdapter(withdrawAdapter);
        // The dp sizes are converted to pixels for the current screen density before they reach
        // the divider.
        rvMarket.addItemDecoration(new CustomDividerItemDecoration(this, LinearLayout.HORIZONTAL, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));

        // Every card and amount field stays empty until the presenter calls walletInit with the
        // result.
        presenter.initCheck();
    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void withdrawApply(ApplyWithdrawBean data) {
        // Finishing after the record screen opens means Back does not return to a form that has
        // already been submitted.
        UiSwitch.single(this, WithdrawalRecordActivity.class);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void walletInit(InitCheckBean data) {
        bankName = data.bankName;
        bankCard = data.bankCard;
        initCheckBean = data;
        accountNum = initCheckBean.bankCardAfter4Num;
        bankCardId = data.bankCardId;
        // An empty bankCardAfter4Num means no card is bound. The withdraw button tests accountNum,
        // which starts as this value and takes the last four digits of a card picked later.
        if (TextUtils.isEmpty(data.bankCardAfter4Num)) {
            ivBankLogo.setVisibility(View.GONE);
            tvBankNum.setText("添加银行卡");
        } else {
            ivBankLogo.setVisibility(View.VISIBLE);
            tvBankNum.setText(data.bankName + "(" + data.bankCardAfter4Num + ")");
        }
        // The logo is loaded even when the view is hidden, so it is already in place if a card is
        // picked later.
        GlideUtils.lImg(getContext(), data.bankImgUrl, ivBankLogo);
        // This amount is used three times: it is shown here, compared against withdrawMin on
        // click, and submitted in checkPayPwd.
        applyAmount = data.usableAmount;
        tvMoney.setText(applyAmount);
        withdrawAdapter.setList(initCheckBean.marketAndAmount);
        withdrawMin = initCheckBean.withdrawMin;
        // Only the limit text is set here; the check itself happens in the withdraw click.
        tvMinPrice.setText("提现金额限制：最低" + withdrawMin + "元");

    }

    /**
     * Code "0" is the only success code: the stored amount, card value and bank name are
     * submitted, and the dialog is dismissed. Any other code shows the server message and clears
     * the six dots and the hidden input so the password can be typed again. It depends on helper,
     * mTvPass and edtPwd having been set by the withdraw click.
     */
    @Override
    public void checkPayPwd(RES data) {
        if (TextUtils.equals("0", data.getCode())) {
            presenter.withdrawApply(applyAmount, "2", "", bankCard, bankName);
            helper.dismiss();
        } else {
            RxToast.normal(data.getMsg());
            for (int i = 0; i < 6; i++) {
                mTvPass[i].setText("");
            }
            edtPwd.setText("");
            // The keyboard is hidden after a failed attempt only when the manufacturer name
            // matches "huawei", ignoring case.
            if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
                SoftInputUtils.hideSoftMethod(edtPwd);
            }
        }
    }

    @OnClick({R.id.ll_select_bank, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_bank:
                // Passes the current bankCardId, which is still null if walletInit has not run;
                // the picked card comes back through onActivityResult.
                UiSwitch.bundleRes(this, SelectBankActivity.class,
                        new BUN()
                                .putString("type", "2")
                                .putString("bankCardId", bankCardId)
                                .ok(), REQUEST_ADD_BANK);
                break;
            case R.id.tv_withdraw:
                // The amount and the minimum are compared as numbers; with a usable amount of "30"
                // and a minimum of "50", the toast appears and no dialog opens.
                if (NumberUtils.parseDouble(applyAmount) < NumberUtils.parseDouble(withdrawMin)) {
                    RxToast.normal("最低提现" + withdrawMin + "元");
                    return;
                }
                if (initCheckBean == null) return;
                // An empty accountNum means no card is known, so the add-card prompt opens instead
                // of the password dialog; that launch sends no bankCardId.
                if (TextUtils.isEmpty(accountNum)) {
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "您还未添加银行卡")
                            .setText(R.id.tv_sure, "去添加")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UiSwitch.bundleRes(WithdrawActivity.this, SelectBankActivity.class,
                                            new BUN()
                                                    .putString("type", "2")
                                                    .ok(), REQUEST_ADD_BANK);
                                }
                            })
                            .show();
                } else {
                    // Kept in a field so that checkPayPwd can dismiss this dialog once the
                    // password is accepted.
                    helper = new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_input_pay_password)
                            .setText(R.id.tv_money, "¥ " + applyAmount)
                            .setOnClickListener(R.id.iv_close, null)
                            .show();
                    helper.getView(R.id.tv_forget_password).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UiSwitch.bundle(WithdrawActivity.this, SetPayPasswordActivity.class, new BUN().putString("type", "3").ok());
                                }
                            });
                    // There is one box per password digit; the EditText receives the actual input,
                    // and the boxes only mirror its length.
                    mTvPass = new TextView[6];
                    edtPwd = helper.getView(R.id.edt_password);
                    edtPwd.requestFocus();
                    SoftInputUtils.showSoftInput(edtPwd);
                    mTvPass[0] = helper.getView(R.id.tv_pass1);
                    mTvPass[1] = helper.getView(R.id.tv_pass2);
                    mTvPass[2] = helper.getView(R.id.tv_pass3);
                    mTvPass[3] = helper.getView(R.id.tv_pass4);
                    mTvPass[4] = helper.getView(R.id.tv_pass5);
                    mTvPass[5] = helper.getView(R.id.tv_pass6);
                    edtPwd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            char[] pass = s.toString().toCharArray();
                            if (TextUtils.isEmpty(s.toString())) {
                                for (int i = 0; i < 6; i++) {
                                    mTvPass[i].setText("");
                                }
                            } else {
                                // Marks the first pass.length boxes and blanks the rest; for
                                // "123", boxes 0 to 2 show a dot and boxes 3 to 5 are cleared. The
                                // inner loop repeats the same clearing on each outer pass.
                                for (int i = 0; i < pass.length; i++) {
                                    mTvPass[i].setText("●");
                                    for (int j = pass.length; j < 6; j++) {
                                        mTvPass[j].setText("");
                                    }
                                }
                            }
                            // The request goes out only when the length is exactly six, and the
                            // answer arrives in checkPayPwd.
                            if (s.toString().length() == 6) {
                                presenter.checkPayPwd(s.toString());
                            }
                        }
                    });

                }
                break;
        }
    }

    /**
     * These three fields are set each time the password dialog opens and are read by checkPayPwd.
     */
    private TextView[] mTvPass;
    private EditText edtPwd;
    private DialogHelper helper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored here; they still reach the super
        // call above.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_BANK) {
            if (data == null) return;
            Bundle extras = data.getExtras();
            if (extras != null) {
                BankCardConfigBean bean = extras.getParcelable("data");
                ivBankLogo.setVisibility(View.VISIBLE);
                GlideUtils.lImg(getContext(), bean.imgUrl, ivBankLogo);
                bankCard = bean.bankCardValue;
                // Keeps the last four characters for display and for the withdraw check; for
                // "1234567890123456" this gives "3456".
                accountNum = bankCard.substring(bankCard.length() - 4);
                bankCardId = bean.bankCardId;
                bankName = bean.bankName;
                tvBankNum.setText(bankName + "(" + bankCard.substring(bankCard.length() - 4) + ")");
            }
        }
    }

}
