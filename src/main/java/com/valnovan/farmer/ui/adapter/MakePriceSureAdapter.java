/*
 * Binds each order to a price-confirmation row. Every row reads two adapter-wide values during
 * convert: price fills the unit-price label and feeds the subtotal, and payType decides whether
 * the phone number appears as an editable field or as a read-only line. The subtotal is recomputed
 * on every bind from the row's own weight and service fee, together with the shared price.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;

import java.math.BigDecimal;

public class MakePriceSureAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    /**
     * Both values are shared by all rows. price must be a numeric string before any row binds,
     * because convert parses it.
     */
    private String price, payType;

    public MakePriceSureAdapter() {
        super(R.layout.item_make_price_sure);
    }

    /**
     * Does not refresh rows that are already bound. The new price appears on the next bind, such
     * as the one that setPayType triggers.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper
                .setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_weight, "重量：" + item.weight)
                .setText(R.id.tv_price, "单价：" + price + "元/斤");

        TextView tvPhone = helper.getView(R.id.tv_phone);
        LinearLayout llEdtPhone = helper.getView(R.id.ll_edt_phone);
        EditText edtPhone = helper.getView(R.id.edt_phone);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // Pay type "3" shows the editable phone row. The placeholder "未知" (unknown) is cleared so
        // that the field starts empty instead of displaying it.
        if (TextUtils.equals("3", payType)) {
            llEdtPhone.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
            if (TextUtils.equals("未知", item.farmerPhone)) {
                edtPhone.setText("");
            } else {
                edtPhone.setText(item.farmerPhone);
            }
        } else {
            llEdtPhone.setVisibility(View.GONE);
            if (TextUtils.equals("未知", item.farmerPhone)) {
                tvPhone.setVisibility(View.GONE);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("手机号码：" + item.farmerPhone);
            }
        }

        // Weight is in kg and the price is per jin, which is half a kilogram, hence the factor 2.
        // The "kg" and "元" suffixes are stripped before parsing. Example: price "3.5", weight
        // "10kg" and fee "2元" give 2*(3.5*10)-2 = 68, shown as 小计：68.00元.
        double money = 2 * (Double.parseDouble(price) * Double.parseDouble(item.weight.replace("kg", "")))
                - Double.parseDouble(item.serviceFee.replace("元", ""));
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        // Rounds half-up to two places, so 12.345 becomes 12.35.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        tvMoney.setText("小计：" + bigDecimal + "元");
    }
}
