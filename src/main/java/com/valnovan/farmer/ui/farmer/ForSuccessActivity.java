/*
 * Confirms a finished exchange, with a label built from activityType and a tip that shows the
 * phone extra unless goodsType is "0". It then asks App to remove the order-confirm and
 * goods-detail screens. Its button opens the record list with the same activityType and
 * integralType, then closes itself.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;

public class ForSuccessActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_sure)
    TextView tvSeeOrder;
    private String activityType, integralType;
    private String label;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_success;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phone = bundle.getString("phone");
            activityType = bundle.getString("activityType");
            String goodsType = bundle.getString("goodsType");
            integralType = bundle.getString("integralType");
            tvTip.setText("领取地址：" + phone);
            // A goodsType of "0" hides the tip line entirely; any other value, even a missing one,
            // shows it.
            tvTip.setVisibility(TextUtils.equals("0", goodsType) ? View.GONE : View.VISIBLE);
            label = TextUtils.equals("1", activityType) ? "新农币" : "积分";
            tvLabel.setText(label + "兑换成功");
        }
        // Runs whether or not extras exist, so OrderEnsureActivity and GoodsDetailActivity are
        // handed to App.removeActivity each time this screen opens.
        App.getInstance().removeActivity(OrderEnsureActivity.class);
        App.getInstance().removeActivity(GoodsDetailActivity.class);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Passes both type values on so ForRecordActivity picks the matching title and query, then
        // this screen finishes.
        UiSwitch.bundle(getContext(), ForRecordActivity.class, new BUN()
                .putString("integralType", integralType)
                .putString("activityType", activityType)
                .ok());
        finish();

    }
}
