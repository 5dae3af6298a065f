/*
 * Binds each OrderListBean to the shorter item_time_data_4 row, which shows name, category, agent,
 * gross weight, unit price, market, time and settlement method. convert fills these in one chain
 * and then maps payType to a settlement label. Taps on ll_item and ll_title reach the host as
 * child clicks.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;

/**
 * 对账单适配器
 */
public class StatementStatus4Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    public StatementStatus4Adapter() {
        super(R.layout.item_time_data_4);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The index is one-based. Unit price reads 待开价 when isDefer is "0". The grossWeightStr
        // check picks the single or the multi weight block, and the multi text is the label string
        // followed by the weight.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "代收：" + item.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr));
        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        // A null payType throws here. Codes outside "0" to "5" leave the label as it was.
        switch (item.payType) {
            case "0":
                tvClearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                tvClearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                tvClearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                tvClearingForm.setText("结算方式：线上支付");
                break;
            case "4":
                tvClearingForm.setText("结算方式：微信支付");
                break;
            case "5":
                tvClearingForm.setText("结算方式：支付宝");
                break;
        }
    }
}
