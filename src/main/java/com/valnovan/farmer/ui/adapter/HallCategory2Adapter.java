/*
 * Single-choice list of category names: each row shows categoryNameDesc and is selected when its
 * categoryName equals the stored selection key. setSelectItem stores the key and rebinds every
 * row, so the old highlight clears in the same pass.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CategoryStatisticsBean;

public class HallCategory2Adapter extends BaseQuickAdapter<CategoryStatisticsBean, BaseViewHolder> {


    private String selectItem;

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public HallCategory2Adapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryStatisticsBean item) {
        helper.setText(R.id.tv_title,item.categoryNameDesc);
        ((TextView) helper.getView(R.id.tv_title)).setSelected(TextUtils.equals(selectItem,item.categoryName));
    }
}
