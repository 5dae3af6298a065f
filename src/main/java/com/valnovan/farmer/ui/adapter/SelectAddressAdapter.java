/*
 * Binds address choices in a popup list, showing the address on one line and its area on a second
 * line beneath it.
 */
package com.valnovan.farmer.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SelectAddress;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {


    public SelectAddressAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectAddress item) {
        holder.setText(R.id.tv_address,item.address)
                .setText(R.id.tv_detail_address,item.area);
    }
}
