/*
 * Collects a bank, an account holder name and a card number, and submits them through the
 * presenter together with the card id when the launching intent carries a card. For an incoming
 * card the form is filled from that card. Otherwise the first bank of the supported list is
 * preselected when the list arrives. A text watcher on the fields keeps the name and number
 * current, and a popup list lets the user pick another bank. On success the screen returns a bean
 * as its result and closes.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;
import com.valnovan.farmer.ui.presenter.BindBankPresenter;
import com.valnovan.farmer.ui.view.BindBankView;
import com.valnovan.farmer.ui.widget.DialogBankList;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

public class BindBankActivity extends BaseActivity<BindBankPresenter> implements BindBankView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_bank_num)
    EditText edtBankNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private DialogBankList dialogBankList;
    /**
     * Id of the chosen bank; submitting is refused while it is empty.
     */
    private String configId;
    /**
     * Non-null only when the screen opened with intent extras; bankCardConfig checks this before
     * preselecting.
     */
    private Bundle bundle;
    private BankCardConfigBean bean;
    private String bankCardId;
    private String userName;
    private String bankCard;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initListeners() {
        // Relies on initThings having created dialogBankList already. A pick replaces bean and
        // configId and shows the bank's name.
        dialogBankList.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                bean = (BankCardConfigBean) data;
                tvBankName.setText(bean.bankName);
                configId = bean.configId;
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = bundle.getParcelable("data");
            configId = bean.configId;
            bankCardId = bean.bankCardId;
            // The fields are filled before the watchers are attached below, so userName and
            // bankCard are copied from the bean here.
            userName = bean.userName;
            bankCard = bean.bankCardValue;
            tvBankName.setText(bean.bankName);
            edtName.setText(userName);
            edtBankNum.setText(bankCard);
            tvSure.setEnabled(true);
        }
        tvBankName.addTextChangedListener(this);
        edtName.addTextChangedListener(this);
        edtBankNum.addTextChangedListener(this);
        dialogBankList = new DialogBankList(this);
        // The supported bank list arrives later, in bankCardConfig.
        presenter.bankCardConfig();
    }

    @Override
    public BindBankPresenter createPresenter() {
        return new BindBankPresenter();
    }

    @OnClick({R.id.ll_bank, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank:
                // Shows the bank list as a 250 dp wide popup anchored below the bank row, with no
                // dimmed background.
                new XPopup.Builder(getContext())
                        .atView(llBank)
                        .popupPosition(PopupPosition.Bottom)
                        .hasShadowBg(false)
                        .popupWidth(UiUtils.dp2Px(getContext(), 250))
                        .asCustom(dialogBankList)
                        .show();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(configId)) {
                    RxToast.normal("请选择所属银行");
                    return;
                }
                // Accepts 15 to 19 characters inclusive: a 16-digit number passes, while 14 or 20
                // digits are rejected.
                if (edtBankNum.getText().length() < 15 || edtBankNum.getText().length() > 19){
                    RxToast.normal("请输入正确的银行卡号");
                    return;
                }
                // Sends the values kept by the watcher; bankCardId is null unless a card came in
                // with the intent.
                presenter.bankCardAdd(userName, bankCard, configId,bankCardId);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after a change to any watched field, so after an edit userName and bankCard hold the
     * latest trimmed input.
     */
    @Override
    public void afterTextChanged(Editable s) {
        tvBankName.getText().toString().trim();
        userName = edtName.getText().toString().trim();
        bankCard = edtBankNum.getText().toString().trim();
    }

    /**
     * 支持银行列表
     */
    @Override
    public void bankCardConfig(ArrayList<BankCardConfigBean> resBody) {
        dialogBankList.setConfigBeans(resBody);
        // Applies only to a new card: it preselects the first bank when the list has at least one
        // entry. An edit keeps its own bank.
        if (bundle == null && resBody != null && resBody.size() > 0) {
            configId = resBody.get(0).configId;
            tvBankName.setText(resBody.get(0).bankName);
        }
    }

    @Override
    public void bankCardAdd(RES res) {
        Intent intent = new Intent();
        // The result is bean: the incoming card, or the last bank picked from the list, or null
        // when neither happened.
        Bundle ok = new BUN().putP("data", bean).ok();
        intent.putExtras(ok);
        setResult(RESULT_OK, intent);
        finish();
    }
}
