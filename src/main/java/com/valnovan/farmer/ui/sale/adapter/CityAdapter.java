/*
 * Lists CityBean entries by name only, in the item_city row that the area adapter shares, so both
 * levels look the same.
 */
package com.valnovan.farmer.ui.sale.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.CityBean;

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CityBean s) {
        baseViewHolder.setText(R.id.tv_city, s.name);
    }
}
