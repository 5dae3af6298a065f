/*
 * Lists CityBean.ChildrenBeanA entries by name only, reusing the item_city row layout that the
 * city list adapter also uses.
 */
package com.valnovan.farmer.ui.sale.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.CityBean;

public class AreaAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA, BaseViewHolder> {
    public AreaAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CityBean.ChildrenBeanA s) {
        baseViewHolder.setText(R.id.tv_city, s.name);
    }
}
