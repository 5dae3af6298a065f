/*
 * Shows one exchange record taken from the ForRecordBean "bean" extra, without any request: goods
 * image and name, amount spent, quantity, receive status, order number, market, pickup address and
 * phone, redeem code and time. The currency label comes from the separate "activityType" extra.
 * Address and phone fall back in turn from the record's own value to the market's and then the
 * postal one.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.ForRecordBean;
import com.valnovan.farmer.ui.presenter.ForTheDetailsPresenter;
import com.valnovan.farmer.ui.view.ForTheDetailsView;

/**
 * Details of one exchange record, all from the "bean" extra. activityType "1" labels the
 * currency 新农币, any other value 积分.
 */
public class ForTheDetailsActivity extends BaseActivity<ForTheDetailsPresenter> implements ForTheDetailsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_redeem_code)
    TextView tvRedeemCode;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_the_details;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("兑换详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras or without the bean, only the title is set and every other view keeps its
        // layout text.
        if (bundle == null || bundle.getParcelable("bean") == null) {
            return;
        }
        ForRecordBean bean = bundle.getParcelable("bean");
        // The label is read from the bundle, not from the bean.
        String label = TextUtils.equals("1", bundle.getString("activityType")) ? "新农币" : "积分";
        GlideUtils.lImg(getContext(), bean.imageUrl, ivGoods);
        tvGoodsName.setText(bean.goodsName);
        tvPoints.setText("消耗" + label + "：" + bean.integralValue);
        tvNum.setText("兑换数量：" + bean.exchangeNums);
        // Only "0", "1" and "2" map to a text; any other value, null included, leaves tvStatus as
        // laid out.
        if (TextUtils.equals("0", bean.receiveStatus)) {
            tvStatus.setText("待领取");
        } else if (TextUtils.equals("1", bean.receiveStatus)) {
            tvStatus.setText("已完成");
        } else if (TextUtils.equals("2", bean.receiveStatus)) {
            tvStatus.setText("领取失败");
        }
        tvOrderNo.setText("订单编号：" + bean.orderNo);
        tvMarket.setText("兑换市场：" + bean.marketName);
        // first picks the first non-empty of the three values. For example, an empty address with
        // market address "M" shows "M"; if all are empty, only the prefix is shown.
        tvAddress.setText("领取地址：" + first(bean.address, bean.marketExchangeAddress, bean.postalExchangeAddress));
        tvPhone.setText("联系电话：" + first(bean.contactsPhone, bean.marketContactsPhone, bean.postalContactsPhone));
        // Passing a single value through first turns null into "", so the prefix is never followed
        // by "null".
        tvRedeemCode.setText("兑换码：" + first(bean.redeemCode));
        tvCreateTime.setText("兑换时间：" + first(bean.createTime));
    }

    /**
     * The first non-empty value, or "" when all are empty.
     */
    private static String first(String... values) {
        // Both null and "" are skipped.
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @Override
    public void initListeners() {

    }

    @Override
    public ForTheDetailsPresenter createPresenter() {
        return new ForTheDetailsPresenter();
    }
}
