/*
 * Lists markets in a popup by bank name and highlights the one row whose layout position equals
 * location.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;

public class PopupMarketAdapter extends BaseQuickAdapter<PointsExchangeBean.MarketListBean, BaseViewHolder> {

    /**
     * Position of the highlighted row, 0 by default, so the first row starts selected. setLocation
     * redraws every row so both the old and the new row update; a value outside the list selects
     * no row.
     */
    private int location;

    public void setLocation(int location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public PopupMarketAdapter() {
        super(R.layout.item_market_popup);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsExchangeBean.MarketListBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.marketBankName);
        textView.setSelected(location==helper.getLayoutPosition());
    }
}
