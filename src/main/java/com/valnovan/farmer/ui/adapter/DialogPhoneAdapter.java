/*
 * Shows each phone number string as one row of a dialog list.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

public class DialogPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogPhoneAdapter() {
        super(R.layout.item_dialog_phone);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_phone, item);
    }
}
