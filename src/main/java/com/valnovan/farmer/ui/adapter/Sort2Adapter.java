/*
 * Lists SysDictBean labels in single-text rows and marks as selected the row whose dictLabel
 * equals the stored selectItem. setSelectItem stores the new label and redraws every row, which
 * clears the previous highlight.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SysDictBean;

public class Sort2Adapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {

    private String selectItem;

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public Sort2Adapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SysDictBean data) {
        TextView textView = viewHolder.getView(R.id.tv_title);
        textView.setText(data.dictLabel);
        // TextUtils.equals treats two nulls as equal, so a null selectItem also marks rows whose
        // label is null.
        textView.setSelected(TextUtils.equals(selectItem, data.dictLabel));
    }
}
