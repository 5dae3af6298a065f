/*
 * Binds ticket entries into item_lottery_center rows showing the count, the expiry and the market
 * each ticket is limited to. Status "0" shows tv_use and hides iv_status, and any other status
 * does the reverse. Status "3" clears the selected state of the row and five of its views, while
 * every other status sets it.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TicketFlowListBean;

public class LotteryCenterAdapter extends BaseQuickAdapter<TicketFlowListBean, BaseViewHolder> implements LoadMoreModule {
    public LotteryCenterAdapter() {
        super(R.layout.item_lottery_center);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TicketFlowListBean item) {
        // setGone hides a view when its flag is true. A null status is not "0", so such a row
        // shows iv_status.
        helper.setText(R.id.tv_num, item.nums)
                .setText(R.id.tv_date, item.expireDate+"到期")
                .setText(R.id.tv_market, "限"+item.marketName+"使用")
                .setGone(R.id.tv_use,!TextUtils.equals("0",item.status))
                .setGone(R.id.iv_status,TextUtils.equals("0",item.status));
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvGuagua = helper.getView(R.id.tv_guagua);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvMarket = helper.getView(R.id.tv_market);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Example: status "3" leaves tv_use hidden, iv_status shown and all six views unselected.
        // Status "1" shows the same icon, but with the views selected.
        llItem.setSelected(!TextUtils.equals("3",item.status));
        tvNum.setSelected(!TextUtils.equals("3",item.status));
        tvGuagua.setSelected(!TextUtils.equals("3",item.status));
        tvDate.setSelected(!TextUtils.equals("3",item.status));
        tvMarket.setSelected(!TextUtils.equals("3",item.status));
        ivStatus.setSelected(!TextUtils.equals("3",item.status));
    }
}
