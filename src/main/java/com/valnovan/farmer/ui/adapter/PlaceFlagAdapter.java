/*
 * Shows a list of place-name strings, each written unchanged into the tv_place text of its row. No
 * click views are registered.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

public class PlaceFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlaceFlagAdapter() {
        super(R.layout.item_place_flag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_place,item);
    }
}
