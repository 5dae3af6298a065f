/*
 * Binds market quotation rows (place, price range, unit, release time) into a list and stripes the
 * rows. Each row's background is picked from its layout position, so stripes follow the row's
 * current place in the list and not the data item.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;

/**
 * 行情页面
 */
public class CategoryQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {

    public CategoryQuotationAdapter() {
        super(R.layout.item_category_quotation);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketQuotationBean item) {
        holder.setText(R.id.tv_category, item.address).setText(R.id.tv_price_section, item.priceRange)
                .setText(R.id.tv_unit, item.unit).setText(R.id.tv_date, item.releaseTime);

        LinearLayout linearLayout = holder.getView(R.id.ll_item);
        int posi = holder.getLayoutPosition();
        // Even positions (0, 2, 4…) get white and odd ones get the second color. Both branches set
        // a color, so a recycled row never keeps an old background.
        linearLayout.setBackgroundColor(posi % 2 == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#FFFAFAFA"));

    }
}
