/*
 * Fills item_time_data_popup with each OrderBossQueryBean's orderTitle. It registers no child
 * clicks and, unlike the list adapters, does not implement LoadMoreModule, so it gets no load-more
 * module.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderBossQueryBean;

/**
 * @describe 交易数据弹框
 */
public class TimeDataPopupAdapter extends BaseQuickAdapter<OrderBossQueryBean, BaseViewHolder> {

    public TimeDataPopupAdapter() {
        super(R.layout.item_time_data_popup);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBossQueryBean item) {
        holder.setText(R.id.tv_title, item.orderTitle);
    }
}
