/*
 * Confirms the completion of a staff member's task. When extras are present, it asks the presenter
 * for the initial weight and price and fills the quantity fields with them. Whenever either
 * quantity field changes, it recalculates the remaining quantity and, in one mode, a per-unit
 * charge. The confirm button submits the sent quantity for the staffId. On success, it broadcasts
 * a refresh event and closes. Both quantity fields share this activity as their TextWatcher, so
 * every recalculation reads both fields afresh.
 */
package com.valnovan.farmer.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.PreCompleteInitBean;
import com.valnovan.farmer.ui.presenter.CEnsureInfoPresenter;
import com.valnovan.farmer.ui.view.CEnsureInfoView;

import java.math.BigDecimal;

public class CEnsureInfoActivity extends BaseActivity<CEnsureInfoPresenter> implements CEnsureInfoView , TextWatcher{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_buy_count)
    TextView edtBuyCount;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.edt_send_count)
    EditText edtSendCount;
    @BindView(R.id.tv_remain_count)
    TextView tvRemainCount;

    /**
     * Parsed from edtBuyCount in afterTextChanged; set to 0 when that field is empty.
     */
    private double finishCount; //完成数量（报斤数）
    private double sendCount;   //实送数量
    private String finishNum; //完成数量（报斤数）
    private String sendNum;   //实送数量
    private String staffId; //员工Id

    /**
     * Stays null until taskPreCompleteInit runs, and afterTextChanged skips the charge calculation
     * while it is null.
     */
    private PreCompleteInitBean preCompleteInitBean;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_ensure_info;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras, staffId stays null and no initial data is requested.
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null) {
            staffId = bundle.getString("staffId");
            presenter.taskPreCompleteInit(staffId);

        }

        // Both fields report to the same afterTextChanged, so editing either one recomputes the
        // remaining quantity.
        edtBuyCount.addTextChangedListener(this);
        edtSendCount.addTextChangedListener(this);
    }

    @Override
    public CEnsureInfoPresenter createPresenter() {
        return new CEnsureInfoPresenter();
    }

    @Override
    public void taskPreCompleteInit(PreCompleteInitBean data) {
        // Stored before the setText calls below, so the afterTextChanged they trigger can already
        // compute the charge.
        this.preCompleteInitBean = data;
        // Both fields start at the same weight, so the remaining quantity first shows 0.00.
        edtBuyCount.setText(data.weight);
        tvUnitPrice.setText(data.price+"");
        edtSendCount.setText(data.weight);
        // When isCreate is "1", the server's costPrice is shown as is; when it is "0",
        // afterTextChanged computes the charge instead.
        switch (data.isCreate){
            case "0":

                break;
            case "1":
                tvServiceCharge.setText(data.costPrice);
                break;
        }
    }

    @Override
    public void taskPreComplete(RES res) {
        // Other screens subscribed to "entrust_order_refresh" reload; the empty string is only a
        // placeholder payload.
        RxBus.get().post("entrust_order_refresh", "");
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // sendNum is the trimmed send-field text captured by the last afterTextChanged call, and
        // it is null if none has run yet.
        presenter.staffComplete(sendNum, staffId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The input is clamped only while the send field has focus, because s may belong to the
        // buy field, whose text must not be written into edtSendCount.
        if (edtSendCount.hasFocus()) {
            setTwoNumber(edtSendCount , s);
        }

        finishNum = edtBuyCount.getText().toString().trim();
        sendNum = edtSendCount.getText().toString().trim();
        if (TextUtils.isEmpty(finishNum)){
            finishCount = 0;
        }else{
            finishCount = Double.parseDouble(finishNum);
        }
        if (TextUtils.isEmpty(sendNum)){
            sendCount = 0;
        }else{
            sendCount = Double.parseDouble(sendNum);
        }

        // Example: finish 10 and send 3.456 give 6.544, which HALF_UP rounding to two places shows
        // as 6.54.
        tvRemainCount.setText(BigDecimal.valueOf(finishCount - sendCount).setScale(2, BigDecimal.ROUND_HALF_UP)+"");


        if (preCompleteInitBean == null) {
            return;
        }
        switch (preCompleteInitBean.isCreate){  //是否需要录收费金额（1:不需要，0：需要）
            case "0":
                if (!TextUtils.isEmpty(sendNum)) {
                    double sendNumber = Double.parseDouble(sendNum);
                    // Spreads totalFee over the sent quantity and uses 0 when the quantity is 0.
                    // Example: totalFee "10" and send 3 give 3.333…, rounded below to 3.33; with a
                    // price of 2, the field shows 5.33.
                    BigDecimal b1 = BigDecimal.valueOf(sendNumber != 0 ?Double.parseDouble(preCompleteInitBean.totalFee)/sendNumber : 0);
                    BigDecimal b2 = BigDecimal.valueOf(preCompleteInitBean.price.doubleValue() + b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    tvServiceCharge.setText(b2.setScale(2, BigDecimal.ROUND_HALF_UP)+"");
                } else {
                    // An empty send field shows the charge as 0.00 rather than dividing.
                    tvServiceCharge.setText("0.00");
                }
                break;
            case "1":

                break;
        }

    }

    /**
     * 设置输入框只能输入七位整数和两位小数
     */
    private void setTwoNumber(EditText editText , CharSequence s) {
        // 没有小数点时整数最多七位
        if (!s.toString().contains(".")){
            // Without a dot, more than 7 characters is cut to 7, for example 12345678 becomes
            // 1234567, and the cursor moves to the end. Each setText here fires afterTextChanged
            // again with the corrected text.
            if (s.toString().length() > 7){
                s = s.toString().subSequence(0, 7);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 判断小数点后只能输入两位
        if (s.toString().contains(".")) {
            // Counts the digits after the dot. For "1.234", 5 - 1 - 1 = 3, which is more than 2,
            // so the text is cut to index 4, giving "1.23".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 2 + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 只输入点时前面补0
        if (s.toString().trim().substring(0).equals(".")) {
            // A lone "." becomes "0.", and the cursor is placed after both characters.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // 如果第一个数字为0，第二个不为点，就不允许输入
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // A leading 0 followed by a non-dot, such as "05", is reduced to "0". The early return
            // skips no later checks because this is the last one.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }
}
