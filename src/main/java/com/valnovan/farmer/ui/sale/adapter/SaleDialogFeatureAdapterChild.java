/*
 * Binds one feature option as a grid cell. It shows the option's name and shows the iv_feature
 * check only when isSelect is true. It also copies isSelect into the selected state of tv_feature
 * and rl_feature, so their state-based styling follows the choice.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.FeatureBean;

public class SaleDialogFeatureAdapterChild extends BaseQuickAdapter<FeatureBean.FeatureListBean, BaseViewHolder> {
    private String text;

    public SaleDialogFeatureAdapterChild(){
        super(R.layout.item_dialog_feature_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeatureBean.FeatureListBean featureListBean) {
        baseViewHolder.setText(R.id.tv_feature,featureListBean.feature)
                .setGone(R.id.iv_feature,!featureListBean.isSelect);
        RelativeLayout itemView = baseViewHolder.getView(R.id.rl_feature);

        TextView tvFeature = baseViewHolder.getView(R.id.tv_feature);

        // Both views take the same selected state, so the text and the cell background change
        // together.
        tvFeature.setSelected(featureListBean.isSelect);
        itemView.setSelected(featureListBean.isSelect);
    }
}
