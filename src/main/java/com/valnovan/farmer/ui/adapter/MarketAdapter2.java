/*
 * Shows the same market-name list as MarketAdapter, but uses the item_textview_2 layout. The
 * title's selected state marks the market whose name equals the value passed to setSelectItem.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MarketBean;

public class MarketAdapter2 extends BaseQuickAdapter<MarketBean, BaseViewHolder> implements LoadMoreModule {
    private String selectItem;

    public MarketAdapter2() {
        super(R.layout.item_textview_2);
    }

    /**
     * Compares names with TextUtils.equals, so a null selection matches only a null name.
     * notifyDataSetChanged rebinds all rows to move the mark.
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
     * Adds nothing to the base count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
