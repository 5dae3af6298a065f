/*
 * Lists RLRES.MarketIntegralBean markets in a popup by bank name and highlights the one row whose
 * layout position equals location.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.constants.RLRES;

public class PopupMarketAdapter2 extends BaseQuickAdapter<RLRES.MarketIntegralBean, BaseViewHolder> {

    /**
     * Highlighted position, 0 by default. setLocation refreshes every row so only the new position
     * stays selected; a position outside the list selects no row.
     */
    private int location;

    public void setLocation(int location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public PopupMarketAdapter2() {
        super(R.layout.item_points_popup2);
    }

    @Override
    protected void convert(BaseViewHolder helper, RLRES.MarketIntegralBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.marketBankName);
        textView.setSelected(location==helper.getLayoutPosition());
    }
}
