/*
 * Lists plain strings and highlights the rows equal to one chosen value. setSelectItem stores the
 * value and redraws every row, and convert compares each string to it.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

public class CommonStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectItem;

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        // Full refresh is needed because the old and new highlighted rows can be anywhere in the
        // list.
        notifyDataSetChanged();
    }

    public CommonStringAdapter() {
        super(R.layout.item_textview);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        TextView textView = holder.getView(R.id.tv_title);
        // TextUtils.equals treats two nulls as equal, so a null selection matches no non-null
        // item. Duplicate strings are all highlighted.
        textView.setSelected(TextUtils.equals(selectItem, item));
    }
}
