/*
 * Lists category names in item_contact rows, one name text per row, with no selection or click
 * handling.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CategoryListBean;

public class HallCategoryAdapter3 extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public HallCategoryAdapter3() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {
        helper.setText(R.id.tv_name,item.categoryName);
    }
}
