/*
 * A centered popup for entering a price: setBossPrice shows a reference price, setFarmerPrice
 * pre-fills the input, the input gets a DecimalDigitsInputFilter, and a clear icon appears only
 * while text is present. Confirm sends the trimmed text to the DialogDataListener when it parses
 * to a positive number and otherwise shows a toast. Both setters write to bound views, so they
 * need onCreate to have run first.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DialogChangePrice extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_boss_price)
    TextView tvBossPrice;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    private String bossPrice;
    private String farmerPrice;
    private DialogDataListener dialogDataListener;

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public void setBossPrice(String bossPrice) {
        this.bossPrice = bossPrice;
        // Appends a yuan-per-jin unit, e.g. "3.5" is shown as "3.5元/斤".
        tvBossPrice.setText(bossPrice + "元/斤");
    }

    public void setFarmerPrice(String farmerPrice) {
        this.farmerPrice = farmerPrice;
        // Empty or zero prices leave the field empty, e.g. "0.00" parses to 0 and clears it; text
        // that is not a number throws NumberFormatException from parseDouble.
        if (TextUtils.isEmpty(farmerPrice) || Double.parseDouble(farmerPrice) == 0) {
            edtPrice.setText("");
        } else {
            edtPrice.setText(farmerPrice);
        }
        // Puts the cursor after any pre-filled text.
        edtPrice.setSelection(edtPrice.getText().length());
    }

    public DialogChangePrice(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Assigning this array replaces any filters the field already had with the single
        // DecimalDigitsInputFilter built with 2.
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        edtPrice.setFilters(filters);
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from the setters and the clear icon, so
                // the icon hides whenever the field becomes empty.
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_price;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                edtPrice.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String price = edtPrice.getText().toString().trim();
                // Empty, zero or negative input is refused with a toast and the popup stays open,
                // e.g. "0" or "-1" fails and "2.5" passes; non-numeric text throws from
                // parseDouble.
                if (TextUtils.isEmpty(price) || Double.parseDouble(price) <= 0) {
                    RxToast.normal("请输入大于0的价格");
                    return;
                }
                // Confirm does not dismiss the popup; the listener gets the price string with
                // position 0.
                if (dialogDataListener != null)
                    dialogDataListener.onGetData(price, 0);
                break;
        }
    }
}
