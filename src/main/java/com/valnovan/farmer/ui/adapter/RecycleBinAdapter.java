/*
 * Binds deleted orders in the recycle bin, with paged loading. Each row holds two layouts, and
 * both are filled on every bind. status "0" shows only ll_item1 and any other status shows only
 * ll_item, so switching status on a recycled row needs no rebinding. The five registered child
 * views send taps, such as restore, to the host's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;

public class RecycleBinAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {


    public RecycleBinAdapter() {
        super(R.layout.item_recycle_bin);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
        addChildClickViewIds(R.id.ll_title1);
        addChildClickViewIds(R.id.rl_restore);
        addChildClickViewIds(R.id.rl_restore1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean item) {
        // Both layouts get the same 1-based index and farmer name. For tv_pay, isDefer "0" shows a
        // pending-price text; otherwise isSelf "1" shows amount and any other value shows
        // payAmount. The service charge is hidden for self trades (isSelf "1"). The restore
        // buttons are hidden when isShowRecycle is "1". An empty grossWeightStr hides the
        // multi-weight rows and shows the single row; a non-empty one does the reverse.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_index1, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_title1, item.farmerName)
                .setText(R.id.tv_pay, TextUtils.equals("0", item.isDefer) ? "待开价" : TextUtils.equals("1", item.isSelf) ? "应付：" + item.amount : "应付：" + item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "代收：" + item.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_multi, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_task_title, TextUtils.isEmpty(item.bossName) ? "收购单：" + item.categoryName : "收购单：" + item.categoryName + "-" + item.bossName)
                .setText(R.id.tv_rough_weight1, "毛重：" + item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare1, "皮重：" + item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_unit_price1, "单价：" + item.price)
                .setGone(R.id.rl_restore, TextUtils.equals("1", item.isShowRecycle))
                .setGone(R.id.rl_restore1, TextUtils.equals("1", item.isShowRecycle))
                .setGone(R.id.ll_item, TextUtils.equals("0", item.status))
                .setGone(R.id.ll_item1, !TextUtils.equals("0", item.status))
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr));


        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        // Maps payType codes 0 to 5 to a settlement label. No text is set for any other code.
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

        TextView tvStatus = holder.getView(R.id.tv_status);
        // Only status "2" changes tv_status. isDefer "1" selects it with the credit label; any
        // other value unselects it with the pending-price label.
        switch (item.status) {
            case "2":
                tvStatus.setSelected(TextUtils.equals("1", item.isDefer));
                tvStatus.setText(TextUtils.equals("1", item.isDefer) ? "赊欠" : "待开价");
                break;
        }
    }
}
