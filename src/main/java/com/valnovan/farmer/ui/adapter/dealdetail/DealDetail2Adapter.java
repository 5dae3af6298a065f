/*
 * Renders one month of the image history: a month label and a collapsible list of days backed by a
 * fresh DealDetail3Adapter. The expanded state lives only in three views: the list's visibility,
 * the label text and the arrow's selected flag. DealDetailAdapter's item-click handler flips those
 * same views.
 */
package com.valnovan.farmer.ui.adapter.dealdetail;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BuyDetailBean;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

public class DealDetail2Adapter extends BaseQuickAdapter<BuyDetailBean.MarketImgsBean.ListBean1, BaseViewHolder> {
    public DealDetail2Adapter() {
        super(R.layout.item_deal_detail_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyDetailBean.MarketImgsBean.ListBean1 item) {
        helper.setText(R.id.tv_month, item.dateString);

        DealDetail3Adapter dealDetail3Adapter = new DealDetail3Adapter();
        RecyclerView rvDetail2 = helper.getView(R.id.rv_detail_2);
        TextView tvExpand = helper.getView(R.id.tv_expand);
        ImageView ivExpand = helper.getView(R.id.iv_expand);

        // Only the first month starts expanded
        rvDetail2.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // The label and arrow must agree with the visibility set above, because the click handler
        // reads the arrow's selected flag to choose the direction. Each bind sets all three from
        // the position alone, so a toggled row returns to this default when it is rebound.
        tvExpand.setText(helper.getAdapterPosition() == 0 ? "收起" : "展开");
        ivExpand.setSelected(helper.getAdapterPosition() == 0);

        // Views are recycled, so this count check keeps a reused list from stacking another
        // divider on each bind.
        if (rvDetail2.getItemDecorationCount() == 0) {
            rvDetail2.addItemDecoration(new CustomDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
        }
        rvDetail2.setAdapter(dealDetail3Adapter);
        dealDetail3Adapter.setList(item.list);
    }
}
