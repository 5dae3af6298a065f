/*
 * Lists markets by name for a paged, load-more list. The row whose name equals the value given to
 * setSelectItem is marked through the title's selected state.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketBean;

public class MarketAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> implements LoadMoreModule {
    private String selectItem;

    public MarketAdapter() {
        super(R.layout.item_textview);
    }

    /**
     * Matching is by name, not by position. Every row is rebound so that the old mark clears. A
     * null selection marks no row unless a market name is also null.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBean item) {
        helper
                .setText(R.id.tv_title, item.marketName);

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setSelected(TextUtils.equals(selectItem, item.marketName));
    }

    /**
     * Only delegates to the base count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
