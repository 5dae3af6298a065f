/*
 * Renders market quotations as rows of category, price range and unit, with alternating background
 * colours.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;

public class MarketQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {
    public MarketQuotationAdapter() {
        super(R.layout.item_market_quotation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketQuotationBean item) {
        helper
                .setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_price_section, item.priceRange)
                .setText(R.id.tv_unit, item.unit);

        LinearLayout llItem = helper.getView(R.id.ll_item);
        // Even layout positions are white and odd ones take the other colour, so positions 0, 1
        // and 2 go white, other, white.
        llItem.setBackgroundColor(helper.getLayoutPosition() % 2 == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#FFFAFAFA"));
    }
}
