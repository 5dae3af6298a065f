/*
 * Shows one row of the shared item_city layout per ChildrenBeanC entry, the deepest level of the
 * CityBean tree, filling tv_city with the entry's name.
 */
package com.valnovan.farmer.ui.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.CityBean;

public class VillageAdapter extends BaseQuickAdapter<CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC, BaseViewHolder> {

    public VillageAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC item) {
        // Same binding as TownAdapter but typed to the next level down.
        helper
                .setText(R.id.tv_city, item.name);
    }
}
