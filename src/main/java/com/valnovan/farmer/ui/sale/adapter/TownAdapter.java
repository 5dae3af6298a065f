/*
 * Shows one row of the shared item_city layout per ChildrenBeanB entry, filling tv_city with the
 * entry's name.
 */
package com.valnovan.farmer.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.CityBean;

public class TownAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA.ChildrenBeanB, BaseViewHolder> {

    public TownAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.ChildrenBeanA.ChildrenBeanB item) {
        // Only the name is shown, so the code and children of the entry stay with the item for
        // click handling.
        helper
                .setText(R.id.tv_city, item.name);
    }
}
