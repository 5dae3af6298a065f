/*
 * Binds each OrderListBean to an item_time_data_3 statement row. convert fills the row's text from
 * the bean, and the bean's codes choose the payable figure and the settlement label. Taps on
 * ll_item and ll_title are registered as child clicks, so an item-child-click listener set by the
 * host receives them. LoadMoreModule lets the list page in more rows.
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
public class StatementAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Every row inflates item_time_data_3, the same layout StatementStatus2Adapter uses, so both
     * adapters rely on the view ids it defines.
     */
    public StatementAdapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The index is the raw layout position, so with no header the first row reads 0. When
        // isSelf is "1", the payable line shows amount and the service-fee line is hidden. Any
        // other isSelf value, null included, shows payAmount and keeps the fee line visible.
        holder.setText(R.id.tv_index, "" + holder.getLayoutPosition())
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_pay, TextUtils.equals("1", item.isSelf) ? "应付：" + item.amount : "应付：" + item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, "单价：" + item.price)
                .setText(R.id.tv_total_price, "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime);
        // setGone with false sets the view to VISIBLE, so the index always shows.
        holder.setGone(R.id.tv_index, false);
        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        // A null payType makes this String switch throw. A code outside "0" to "5" leaves the
        // settlement text as it was before this bind.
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
