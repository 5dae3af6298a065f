/*
 * Shows today's orders as numbered rows with the order number, category, price time and price, for
 * a paged list. The sale icon appears only when auctionFlag is "0". The index badge background
 * depends on how many rows are loaded.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TodayOrderBean;

public class MarketDataAdapter extends BaseQuickAdapter<TodayOrderBean, BaseViewHolder> implements LoadMoreModule {
    public MarketDataAdapter() {
        super(R.layout.item_market_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayOrderBean item) {
        helper
                .setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_deal_no, item.orderNo)
                .setText(R.id.tv_category_name, item.categoryName)
                .setText(R.id.tv_price_time, item.priceTime)
                .setText(R.id.tv_price, item.price)
                .setGone(R.id.iv_sale, !TextUtils.equals("0", item.auctionFlag));

        TextView tvIndex = helper.getView(R.id.tv_index);
        // Uses the size of the whole loaded list rather than the row's position. With 99 rows
        // every row gets ic_index_bg. With 100 or more, rows bound from then on get ic_index_bg_2.
        if (getData().size() < 100) {
            tvIndex.setBackgroundResource(R.drawable.ic_index_bg);
        } else {
            tvIndex.setBackgroundResource(R.drawable.ic_index_bg_2);
        }
    }
}
