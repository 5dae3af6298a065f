package com.valnovan.farmer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CategoryListBean;

/**
 * Category list of CategoryManage2Activity. Taps on ll_item and iv_delete go to the screen's
 * child click listener. isShow picks the row state: 0 editable (delete button shown), 1 not
 * selected, 2 selected (check mark), -1 plain row to pick.
 */
public class CategoryManage2Adapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public CategoryManage2Adapter() {
        super(R.layout.item_category_manage2);
        addChildClickViewIds(R.id.ll_item, R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {
        holder.setText(R.id.tv_category, item.categoryName);
        holder.setGone(R.id.iv_delete, item.isShow != 0);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (item.isShow == 1 || item.isShow == 2) {
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageResource(item.isShow == 2 ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
