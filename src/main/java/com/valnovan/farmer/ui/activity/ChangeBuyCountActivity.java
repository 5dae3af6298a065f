/*
 * Lets the user edit the quantity of one order and submit it through ChangeInfoPresenter. The
 * order number and current quantity come from the launching intent's extras. On confirm, the
 * trimmed text of the count field is sent. When the presenter reports success through
 * orderBossUpdate, the screen posts two refresh events on RxBus and closes.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.ClickUtils;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.presenter.ChangeInfoPresenter;
import com.valnovan.farmer.ui.view.ChangeInfoView;

public class ChangeBuyCountActivity extends BaseActivity<ChangeInfoPresenter> implements ChangeInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private String orderNo;
    private String orderNum;

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_buy_count;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            orderNum = bundle.getString("orderNum");
            // An empty or missing orderNum leaves the field blank; otherwise the cursor goes after
            // the prefilled text, so "12" gives selection 2.
            if(TextUtils.isEmpty(orderNum)){
                return;
            }
            edtCount.setText(orderNum);
            edtCount.setSelection(orderNum.length());
        }
    }

    @Override
    public ChangeInfoPresenter createPresenter() {
        return new ChangeInfoPresenter();
    }

    @Override
    public void orderBossUpdate(RES res) {
        RxBus.get().post("buy_order_refresh","");
        RxBus.get().post("buy_order_detail_refresh","");
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Continues only when ClickUtils.isFastClick returns true; otherwise the tap is ignored.
        if(!ClickUtils.isFastClick()){
            return;
        }
        orderNum=edtCount.getText().toString().trim();
        // The two empty strings fill the presenter's middle arguments; only the order number and
        // the new count carry values here.
        presenter.orderBossUpdate(orderNo,"","",orderNum);
    }
}
