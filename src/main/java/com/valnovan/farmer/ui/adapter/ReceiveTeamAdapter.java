/*
 * Shows each helper in the collection team with their nickname, their total collected amount and
 * the amount collected for the user. The avatar is loaded into iv_portrait through GlideUtils
 * using the adapter's context.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.HomeInfoBean;

public class ReceiveTeamAdapter extends BaseQuickAdapter<HomeInfoBean.FriendVosBean, BaseViewHolder> {


    public ReceiveTeamAdapter() {
        super(R.layout.item_collection_team);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeInfoBean.FriendVosBean item) {
        holder.setText(R.id.tv_name, item.nickName)
                .setText(R.id.tv_buy_count, "总代收量：" + item.totalTradeNum)
                .setText(R.id.tv_cost_money, "为我代收：" + item.tradeNum);
        GlideUtils.lAvatar2(getContext(), item.avatar, (ImageView) holder.getView(R.id.iv_portrait));
    }
}
