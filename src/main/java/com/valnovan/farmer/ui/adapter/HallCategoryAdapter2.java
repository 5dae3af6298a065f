/*
 * Second-level category list that uses the same row layout as the first level. Every container is
 * drawn selected, and the stored position marks one row's text and shows its check image. As in
 * the first-level list, setPosition does not refresh rows itself.
 */
package com.valnovan.farmer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SelectCategoryBean;

public class HallCategoryAdapter2 extends BaseQuickAdapter<SelectCategoryBean.SecondListBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so every check image is hidden until a position is set.
     */
    private int position = -1;

    public HallCategoryAdapter2() {
        super(R.layout.item_hall_category);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCategoryBean.SecondListBean item) {
        helper.setText(R.id.tv_category,item.categoryName);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvCategory = helper.getView(R.id.tv_category);
        ImageView ivCategorySelect = helper.getView(R.id.iv_category_select);
        // Every container is set selected, unlike the first-level list, which selects only the
        // chosen row.
        llItem.setSelected(true);
        tvCategory.setSelected(position==helper.getLayoutPosition());
        // GONE also removes the image's space, so unchecked rows lay out without it.
        ivCategorySelect.setVisibility(position==helper.getLayoutPosition()?View.VISIBLE:View.GONE);
    }
}
