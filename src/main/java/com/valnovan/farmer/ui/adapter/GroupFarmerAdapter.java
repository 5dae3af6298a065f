/*
 * Fills one item_group_farmer row per group member with phone, weight, trade count and creation
 * time; there is no click handling and no adapter state.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.GroupDetailBean;

public class GroupFarmerAdapter extends BaseQuickAdapter<GroupDetailBean.MemberListBean, BaseViewHolder> {
    public GroupFarmerAdapter() {
        super(R.layout.item_group_farmer);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailBean.MemberListBean item) {
        // Bean fields are written as they are, with no formatting or null handling here.
        helper.setText(R.id.tv_farmer,item.phone)
                .setText(R.id.tv_weight,item.weight)
                .setText(R.id.tv_count,item.tradeNum)
                .setText(R.id.tv_time,item.createTime);
    }
}
