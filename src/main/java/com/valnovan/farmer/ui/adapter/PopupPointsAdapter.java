/*
 * Lists points balances in a popup, one row per market, written as the market name, a full-width
 * colon and the integral. For example, a market named A with 120 points shows A：120. No clicks are
 * registered.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;

public class PopupPointsAdapter extends BaseQuickAdapter<PointsExchangeBean.IntegralListBean, BaseViewHolder> {

    public PopupPointsAdapter() {
        super(R.layout.item_points_popup);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsExchangeBean.IntegralListBean item) {
        TextView tvContent = helper.getView(R.id.tv_title);
        tvContent.setText(item.marketName+"："+item.integral);
    }
}
