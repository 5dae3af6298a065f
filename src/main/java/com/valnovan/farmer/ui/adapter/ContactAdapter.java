/*
 * Lists farmers as a name, with the phone appended after a dash when one is present.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FarmerListBean;

public class ContactAdapter extends BaseQuickAdapter<FarmerListBean, BaseViewHolder> {

    public ContactAdapter() {
        super(R.layout.item_contact);

    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerListBean item) {
        // An empty or null phone shows the bare name, so no trailing "-" appears; for example "Li"
        // with "138…" shows "Li-138…".
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.farmerPhone) ? item.farmerName :
                item.farmerName + "-" + item.farmerPhone);
    }
}
