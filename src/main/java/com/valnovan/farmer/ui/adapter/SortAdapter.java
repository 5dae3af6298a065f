/*
 * Lists OrderStatusBean names in single-text rows and marks as selected each row whose name equals
 * selectItem, redrawing all rows whenever the selection changes.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderStatusBean;

public class SortAdapter extends BaseQuickAdapter<OrderStatusBean, BaseViewHolder> {

    private String selectItem;

    /**
     * Rebinding every row is what clears the old highlight; matching is by name, so two items with
     * the same name highlight together.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public SortAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderStatusBean data) {
        TextView textView = viewHolder.getView(R.id.tv_title);
        textView.setText(data.name);
        textView.setSelected(TextUtils.equals(selectItem, data.name));
    }
}
