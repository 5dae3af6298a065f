/*
 * Feeds today's orders to a banner carousel, reusing the market price row layout. Each holder
 * looks up its views once when created, and onBindView fills them for each page. Unlike
 * MarketDataAdapter, it hides the index badge and sets the sale icon's visibility directly from
 * auctionFlag.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TodayOrderBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NewDataAdapter extends BannerAdapter<TodayOrderBean, NewDataAdapter.NewDataHolder> {
    public NewDataAdapter(List<TodayOrderBean> data) {
        super(data);
    }

    @Override
    public NewDataAdapter.NewDataHolder onCreateHolder(ViewGroup parent, int viewType) {
       // Builds the page view from item_market_price, so every id the holder looks up must exist
       // in that layout.
       return new NewDataAdapter.NewDataHolder(BannerUtils.getView(parent, R.layout.item_market_price));
    }

    @Override
    public void onBindView(NewDataAdapter.NewDataHolder holder, TodayOrderBean data, int position,
                           int size) {
        // INVISIBLE rather than GONE, so the badge still takes up its space in the row.
        holder.rlIndex.setVisibility(View.INVISIBLE);
        holder.tvDealNo.setText(data.orderNo);
        holder.tvCategoryName.setText(data.categoryName);
        holder.tvPrice.setText(data.price);
        holder.tvPriceTime.setText(data.priceTime);
        // The sale icon shows only when auctionFlag is "0", the same rule MarketDataAdapter
        // applies with setGone.
        holder.ivSale.setVisibility(TextUtils.equals("0",data.auctionFlag)?View.VISIBLE:View.GONE);
    }

    /**
     * Keeps the row's views so that binding needs no lookups. An id missing from the layout leaves
     * its field null.
     */
    class NewDataHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlIndex;
        public TextView tvDealNo;
        public TextView tvCategoryName;
        public TextView tvPrice;
        public TextView tvPriceTime;
        public ImageView ivSale;

        public NewDataHolder(View view) {
            super(view);
            rlIndex = view.findViewById(R.id.rl_index);
            tvDealNo = view.findViewById(R.id.tv_deal_no);
            tvCategoryName = view.findViewById(R.id.tv_category_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvPriceTime = view.findViewById(R.id.tv_price_time);
            ivSale = view.findViewById(R.id.iv_sale);
        }
    }
}
