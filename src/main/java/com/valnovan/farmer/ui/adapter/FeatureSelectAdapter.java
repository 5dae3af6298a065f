/*
 * List of feature strings in which rows whose layout positions appear in selectPosition are drawn
 * selected, with both the text and the check icon marked. Setting a new position list triggers a
 * full rebind.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

import java.util.ArrayList;

public class FeatureSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds layout positions, not strings. The caller owns the list, and changing it without
     * calling setSelectPosition does not redraw the rows.
     */
    private ArrayList<Integer> selectPosition;

    public FeatureSelectAdapter() {
        super(R.layout.item_select_feature);
        selectPosition = new ArrayList<>();
    }

    public void setSelectPosition(ArrayList<Integer> selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_feature, item);

        TextView tvFeature = holder.getView(R.id.tv_feature);
        ImageView ivChecked = holder.getView(R.id.iv_checked);

        // The int position is autoboxed, so contains compares by Integer value.
        tvFeature.setSelected(selectPosition.contains(holder.getLayoutPosition()));
        ivChecked.setSelected(selectPosition.contains(holder.getLayoutPosition()));
    }
}
