/*
 * Binds each SingleYearMonthBean into an item_single_year cell whose label shows the bean's date.
 * The bean's isSelect code is mapped onto the label's enabled and selected flags, so state-based
 * styling draws the cell. Taps on the label are registered as child clicks and reach the adapter's
 * child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SingleYearMonthBean;

public class SingleYearAdapter extends BaseQuickAdapter<SingleYearMonthBean, BaseViewHolder> {

    public SingleYearAdapter() {
        super(R.layout.item_single_year);
        addChildClickViewIds(R.id.tv_single_year);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SingleYearMonthBean data) {
        viewHolder.setText(R.id.tv_single_year, data.date);
        TextView textView = viewHolder.getView(R.id.tv_single_year);
        // 0: not selected, 1: selected, 2: disabled
        switch (data.isSelect) {
            case 0:
                // Every handled case writes both flags because a recycled cell keeps the flags of
                // the item it showed before.
                textView.setEnabled(true);
                textView.setSelected(false);
                break;
            case 1:
                textView.setEnabled(true);
                textView.setSelected(true);
                break;
            // State 2 disables the cell and clears its selected state; values outside
            // 0–2 change neither state.
            case 2:
                textView.setEnabled(false);
                textView.setSelected(false);
                break;
        }
    }
}
