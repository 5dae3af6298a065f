/*
 * Lists markets to choose from in an exchange dialog, hides markets whose goods count is "0" and
 * marks the chosen one. setMarketId stores the choice and redraws all rows; convert compares each
 * row's marketId with it.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;

public class DialogExchangeAdapter extends BaseQuickAdapter<GoodsDetailBean.MarketListBean,BaseViewHolder> {

    private String marketId;

    public void setMarketId(String marketId){
        this.marketId=marketId;
        notifyDataSetChanged();
    }

    public DialogExchangeAdapter() {
        super(R.layout.item_dialog_exchange);

    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.MarketListBean item) {
        // setGone hides the row only when goodsNums is exactly the string "0"; null or other text
        // keeps it visible.
        holder.setText(R.id.tv_beiyu, item.marketName)
                .setGone(R.id.rl_beiyu, TextUtils.equals("0", item.goodsNums));
        RelativeLayout relativeLayout = holder.getView(R.id.rl_beiyu);
        ImageView imageView = holder.getView(R.id.iv_beiyu);
        // The selected background and the check image use the same comparison, so they always
        // agree. With no marketId set, only an item whose own marketId is null would match.
        relativeLayout.setSelected(TextUtils.equals(item.marketId,marketId));
        imageView.setVisibility(TextUtils.equals(item.marketId,marketId)?View.VISIBLE:View.GONE);


    }
}
