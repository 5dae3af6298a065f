/*
 * Bottom sheet where the user either enters a price or chooses the blocking option, then confirms.
 * location holds the choice, 1 for price and 0 for blocking, and the two selector icons mirror it.
 * setPrice and the option rows in onClick update location and the icons together. Confirming reads
 * the trimmed price text; for the price option it requires a positive number before passing the
 * text and location to dialogDataListener.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.SoftInputUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.valnovan.farmer.utils.NumberUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 自动阻塞 && 设置价格
 */
public class DialogBlocking extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_blocking)
    LinearLayout llBlocking;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edt_price)
    EditText edtPrice;

    private BaseQuickAdapter baseQuickAdapter;
    private DialogDataListener dialogDataListener;
    /**
     * 1 means the price option is chosen and 0 the blocking option; it starts on price.
     */
    private int location = 1;
    @BindView(R.id.iv_price_select)
    ImageView ivPriceSelect;
    @BindView(R.id.iv_blocking_select)
    ImageView ivBlockingSelect;
    /**
     * The last trimmed text read from edtPrice when confirming.
     */
    private String price;

    /**
     * Needs the views bound in onCreate. A saleType of "0" selects the blocking option; any other
     * value, null included, selects price.
     */
    public void setPrice(String price, String saleType) {
        edtPrice.setText(price);
        // Puts the cursor after the inserted text.
        edtPrice.setSelection(edtPrice.getText().length());
        if (TextUtils.equals("0", saleType)) {
            location = 0;
            ivBlockingSelect.setSelected(true);
            ivPriceSelect.setSelected(false);
        } else {
            location = 1;
            ivBlockingSelect.setSelected(false);
            ivPriceSelect.setSelected(true);
        }
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogBlocking(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_blocking;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        //折叠关闭的时候
        SoftInputUtils.hideSoftMethod(edtPrice);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        //限制输入保留小数点后两位
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        // 将过滤器数组设置给EditText
        edtPrice.setFilters(filters);
    }

    /**
     * Caps the sheet at 45% of the screen height, e.g. 900 px on a 2000 px screen.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.45f);
    }

    @OnClick({R.id.iv_close, R.id.ll_price, R.id.ll_blocking, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Choosing price also opens the keyboard on the price field and moves the cursor to
            // the end of its text.
            case R.id.ll_price:
                //设置价格
                SoftInputUtils.showSoftInput(edtPrice);
                edtPrice.hasFocus();
                edtPrice.setSelection(edtPrice.getText().length());
                ivBlockingSelect.setSelected(false);
                ivPriceSelect.setSelected(true);
                location = 1;
                break;
            case R.id.ll_blocking:
                location = 0;
                ivBlockingSelect.setSelected(true);
                ivPriceSelect.setSelected(false);
                break;
            // The sheet does not dismiss itself on confirm, and with no listener set nothing
            // happens at all.
            case R.id.tv_sure:
                price = edtPrice.getText().toString().trim();
                if (dialogDataListener != null) {
                    if (location == 1) {
                        // Only the price option is validated: empty text, or a value that parses
                        // to 0 or less, shows a toast and keeps the sheet open. The blocking
                        // option sends the text as typed, even when it is empty.
                        if (TextUtils.isEmpty(price) || NumberUtils.parseDouble(price) <= 0) {
                            RxToast.normal("请输入大于0的价格");
                            return;
                        }
                    }
                    dialogDataListener.onGetData(price, location);
                }
                break;
        }
    }
}
