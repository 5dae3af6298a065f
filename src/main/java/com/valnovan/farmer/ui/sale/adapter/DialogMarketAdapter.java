/*
 * Lists markets by name for a picker and marks one row as chosen by comparing each row's layout
 * position with selectPosition. selectPosition starts at -1, so no row is marked until the owner
 * sets it. setSelectPosition does not redraw, so the check mark moves only after the caller
 * notifies the adapter.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketBean;

public class DialogMarketAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> {
    private int selectPosition = -1;

    public DialogMarketAdapter() {
        super(R.layout.item_dialog_market);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MarketBean auctionFarmerListBean) {
        baseViewHolder.setText(R.id.tv_market, auctionFarmerListBean.marketName);
        ImageView ivChecked = baseViewHolder.getView(R.id.iv_checked);
        ivChecked.setSelected(selectPosition == baseViewHolder.getLayoutPosition());
    }
}
