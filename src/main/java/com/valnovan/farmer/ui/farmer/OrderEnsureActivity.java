/*
 * Confirms an exchange order and submits it. initThings reads the bean and the optional market,
 * taking the pickup details and the stock from the market when there is one and from the bean
 * otherwise. The plus and minus buttons keep count between 1 and the stock, and each change
 * redraws both the count and the total. Confirming sends the total, the count and the ids to the
 * presenter, whose answer arrives in integralPay and opens the success screen.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;
import com.valnovan.farmer.ui.presenter.OrderEnsurePresenter;
import com.valnovan.farmer.ui.view.OrderEnsureView;
import com.valnovan.farmer.utils.NumberUtils;

import java.math.BigDecimal;

/**
 * Confirms an exchange: pickup market and address, quantity and the total price. Extras: bean
 * (GoodsDetailBean), market (the chosen GoodsDetailBean.MarketListBean, may be absent) and
 * activityType. Success opens ForSuccessActivity, which closes this screen and the goods detail.
 */
public class OrderEnsureActivity extends BaseActivity<OrderEnsurePresenter> implements OrderEnsureView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private GoodsDetailBean bean;
    private String activityType;
    private String label;
    /**
     * Taken from the market when one is given, else from the bean. marketId is sent with the
     * order.
     */
    private String marketId, address;
    /**
     * Order quantity; the minus button never lets it go below 1.
     */
    private int count = 1;
    /**
     * Upper bound for count, parsed from goodsNums of the same source as the address.
     */
    private double stock;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_ensure;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("确认订单");
        Bundle bundle = getIntent().getExtras();
        // Without a bean nothing can be shown or ordered, so the screen closes at once.
        if (bundle == null || bundle.getParcelable("bean") == null) {
            finish();
            return;
        }
        bean = bundle.getParcelable("bean");
        GoodsDetailBean.MarketListBean market = bundle.getParcelable("market");
        activityType = bundle.getString("activityType");
        // Same rule as the detail screen: "1" is 新农币, and any other value, including none, is 积分.
        label = TextUtils.equals("1", activityType) ? "新农币" : "积分";
        String marketName, contact, phone;
        if (market != null) {
            marketId = market.marketId;
            marketName = market.marketName;
            address = market.exchangeAddress;
            contact = market.contactName;
            phone = market.contactPhone;
            stock = NumberUtils.parseDouble(market.goodsNums);
        } else {
            marketId = bean.marketId;
            marketName = bean.marketName;
            address = bean.address;
            contact = bean.contactsName;
            phone = bean.phone;
            stock = NumberUtils.parseDouble(bean.goodsNums);
        }
        tvMarket.setText(marketName);
        tvAddress.setText("领取地址：" + (address == null ? "" : address));
        tvContact.setText("联系人：" + (contact == null ? "" : contact) + "  " + (phone == null ? "" : phone));
        // goodsType "0" has no pickup, as on the success screen.
        llAddress.setVisibility(TextUtils.equals("0", bean.goodsType) ? View.GONE : View.VISIBLE);
        GlideUtils.lImg(getContext(), bean.imageUrl, ivGoods);
        tvGoodsName.setText(bean.goodsName);
        tvPrice.setText(bean.integralPrice + label);
        showCount();
    }

    /**
     * Multiplies the unit price by count in BigDecimal, going through String.valueOf so the
     * double's short decimal form is used. For example, "12.5" × 3 gives 37.5. "10" parses to
     * 10.0, and 10.0 × 3 = 30.0, which stripTrailingZeros and toPlainString print as 30 rather
     * than 30.0 or 3E+1.
     */
    private String total() {
        return new BigDecimal(String.valueOf(NumberUtils.parseDouble(bean.integralPrice)))
                .multiply(BigDecimal.valueOf(count)).stripTrailingZeros().toPlainString();
    }

    private void showCount() {
        // Count and total are always redrawn together, so the total never lags the count.
        tvCount.setText(String.valueOf(count));
        tvTotal.setText("合计：" + total() + label);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OrderEnsurePresenter createPresenter() {
        return new OrderEnsurePresenter();
    }

    @OnClick({R.id.tv_minus, R.id.tv_plus, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                // Stops at 1; a tap at 1 changes nothing.
                if (count > 1) {
                    count--;
                    showCount();
                }
                break;
            case R.id.tv_plus:
                // Compares against the stock as a double. With stock 3 and count 3, 4 > 3 shows
                // 库存不足 and count stays at 3.
                if (count + 1 > stock) {
                    RxToast.normal("库存不足");
                    return;
                }
                count++;
                showCount();
                break;
            case R.id.tv_sure:
                // Sends the same total the screen shows, recomputed at tap time, with count as a
                // string.
                presenter.integralPay(total(), bean.integralType, String.valueOf(count), bean.id, marketId, bean.goodsType);
                break;
        }
    }

    @Override
    public void integralPay(RES res) {
        // Reached only when the presenter reports success; forwards the order's activityType,
        // goodsType and integralType unchanged.
        UiSwitch.bundle(this, ForSuccessActivity.class, new BUN()
                .putString("phone", address)
                .putString("activityType", activityType)
                .putString("goodsType", bean.goodsType)
                .putString("integralType", bean.integralType)
                .ok());
    }
}
