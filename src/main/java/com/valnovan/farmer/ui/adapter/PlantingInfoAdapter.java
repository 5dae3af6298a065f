/*
 * Binds a paged list of planting archives showing category, area in mu (亩), plant count in trees
 * (棵) and planting date. Taps on the row and on the delete icon are passed to the host through the
 * child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ArchivesListBean;

public class PlantingInfoAdapter extends BaseQuickAdapter<ArchivesListBean, BaseViewHolder> implements LoadMoreModule {

    public PlantingInfoAdapter() {
        super(R.layout.item_planting_info);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesListBean item) {
        // An empty area or count hides its text, and the separator line shows only when both are
        // present. An empty date becomes 种植时间未知 (planting time unknown). The delete icon shows
        // only when isEdit is "0".
        helper.setText(R.id.tv_category,item.categoryName)
                .setText(R.id.tv_area,item.plantArea+"亩")
                .setText(R.id.tv_plant_count,item.plantNum+"棵")
                .setText(R.id.tv_plant_date,TextUtils.isEmpty(item.plantTime)?"种植时间未知":"种植于"+item.plantTime)
                .setGone(R.id.tv_area,TextUtils.isEmpty(item.plantArea))
                .setGone(R.id.iv_delete,!TextUtils.equals("0",item.isEdit))
                .setGone(R.id.tv_plant_count,TextUtils.isEmpty(item.plantNum))
                .setGone(R.id.line_area,TextUtils.isEmpty(item.plantArea)||TextUtils.isEmpty(item.plantNum));
    }
}
