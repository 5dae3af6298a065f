/*
 * First-level category list that highlights one row by position. setPosition only stores the
 * index, so the highlight changes only after the caller refreshes the rows. The default of -1
 * matches no row, so nothing is highlighted until a position is set.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SelectCategoryBean;

public class HallCategoryAdapter extends BaseQuickAdapter<SelectCategoryBean, BaseViewHolder> {
    private int position = -1;

    public HallCategoryAdapter() {
        super(R.layout.item_hall_category);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCategoryBean item) {
        helper.setText(R.id.tv_category,item.categoryName);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvCategory = helper.getView(R.id.tv_category);
        ImageView ivCategorySelect = helper.getView(R.id.iv_category_select);
        // Both the container and the text take the selected state, and only on the row whose
        // layout position equals the stored index.
        llItem.setSelected(position==helper.getLayoutPosition());
        tvCategory.setSelected(position==helper.getLayoutPosition());
    }
}
