/*
 * Shows each string in its list as one feature label, one row per string, using the
 * item_add_feature layout.
 */
package com.valnovan.farmer.ui.sale.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

public class AddFeatureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddFeatureAdapter() {
        super(R.layout.item_add_feature);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_feature, s);
    }
}
