/*
 * Binds successful offer orders into item_make_price_result rows with the farmer name, subtotal,
 * weight, service fee, unit price and phone after their labels. It then shows or hides a
 * payment-status block based on the entry's type.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderOfferBean;

public class MakePriceResultAdapter extends BaseQuickAdapter<OrderOfferBean.SuccessOrderBean, BaseViewHolder> {
    public MakePriceResultAdapter() {
        super(R.layout.item_make_price_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderOfferBean.SuccessOrderBean item) {
        // Fields are appended unformatted, so a null one reads as "null".
        helper.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_money, "小计：" + item.amount)
                .setText(R.id.tv_weight, "重量：" + item.weight)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_price, "单价：" + item.price)
                .setText(R.id.tv_phone, "手机号码：" + item.farmerPhone);
        LinearLayout llPayStatus = helper.getView(R.id.ll_pay_status);
        TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
        ImageView ivPayStatus = helper.getView(R.id.iv_pay_status);

        // A null or empty type hides the whole block. Checking this first also keeps the switch
        // below from receiving null.
        if (TextUtils.isEmpty(item.type)) {
            llPayStatus.setVisibility(View.GONE);
        } else {
            llPayStatus.setVisibility(View.VISIBLE);
            // "1" shows success and "2" shows failure, each with its icon. Any other non-empty
            // value shows the block with no text and no icon.
            switch (item.type) {
                case "1":
                    tvPayStatus.setText("支付成功");
                    ivPayStatus.setImageResource(R.drawable.ic_checked);
                    break;
                case "2":
                    tvPayStatus.setText("支付失败");
                    ivPayStatus.setImageResource(R.drawable.ic_wrong);
                    break;
                // Text and icon are cleared because a recycled row may still show the previous
                // entry's success or failure.
                default:
                    tvPayStatus.setText("");
                    ivPayStatus.setImageDrawable(null);
            }
        }
    }
}
