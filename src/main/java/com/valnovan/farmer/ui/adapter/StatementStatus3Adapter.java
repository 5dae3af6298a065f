/*
 * Binds each OrderListBean to an item_batch_price row in a batch-pricing list, where every price
 * field reads 待开价 and a checkbox image mirrors the bean's isSelect flag. Taps on the row and on
 * iv_select reach the host as child clicks. The image changes only when the row binds again after
 * isSelect changes.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;

/**
 * 对账单批量开价
 */
public class StatementStatus3Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * iv_select is registered apart from ll_item, so a listener can tell a checkbox tap from a row
     * tap.
     */
    public StatementStatus3Adapter() {
        super(R.layout.item_batch_price);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The index is one-based from the layout position. Unit price and total are fixed to 待开价,
        // whatever the bean holds. An empty grossWeightStr picks the single-weight block;
        // otherwise the multi block shows each label string followed by its value.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, "单价：" + "待开价")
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
                .setText(R.id.tv_unit_price, "单价：" + "待开价")
                .setText(R.id.tv_total_price, "总价：" + "待开价")
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr));
        ImageView ivSelect = holder.getView(R.id.iv_select);

        // Both branches set an image, so a recycled view never keeps the previous row's check
        // state.
        if (item.isSelect) {
            ivSelect.setImageResource(R.drawable.ic_checked);
        }else {
            ivSelect.setImageResource(R.drawable.ic_unchecked);
        }
    }
}
