/*
 * Binds ReceiptBossBean trade records into item_time_data_2 as six labelled lines: product, time,
 * net weight, unit price, total price and place. The see-more and time-select views are registered
 * for child clicks, but convert leaves them untouched, so any response to them comes from the
 * listener.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ReceiptBossBean;

/**
 * @describe 交易数据
 */
public class TimeData2Adapter extends BaseQuickAdapter<ReceiptBossBean, BaseViewHolder> implements LoadMoreModule {

    public TimeData2Adapter() {
        super(R.layout.item_time_data_2);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiptBossBean item) {
        // Values are joined to their labels by string concatenation, so a null field shows as
        // "null" after its label.
        holder.setText(R.id.tv_goods_name, "商品名称：" + item.category)
                .setText(R.id.tv_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_weight, "商品净重：" + item.weight)
                .setText(R.id.tv_unit_price, "商品单价：" + item.price)
                .setText(R.id.tv_total_price, "商品总价：" + item.amount)
                .setText(R.id.tv_place, "交易地点：" + item.marketName);
    }
}
