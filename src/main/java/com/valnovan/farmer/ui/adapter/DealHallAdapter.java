/*
 * Shows open purchase requests (market, category, wanted weight) as numbered rows with load-more
 * paging; a tap on a row is sent to the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.DealHallListBean;

public class DealHallAdapter extends BaseQuickAdapter<DealHallListBean, BaseViewHolder> implements LoadMoreModule {

    public DealHallAdapter() {
        super(R.layout.item_deal_hall);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealHallListBean item) {
        // Numbers start at 1: position 0 shows "1". The +1 is added to the int before the string
        // concatenation.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_market_name, item.marketName)
                .setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_price, item.buyNum + "kg");
    }
}
