/*
 * Provides view type 0 of a multi-type list: a gross-weight slip with category, gross weight,
 * scale number, market, short serial number and time. The owning adapter picks this provider for
 * items whose type is 0 and inflates its layout.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;

public class FarmTrade1Adapter extends BaseItemProvider<FarmerTradeTodayBean> {

    @Override
    public void convert(BaseViewHolder holder, FarmerTradeTodayBean item) {
        // Numbering starts at 1. An empty or null category shows "未知".
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, TextUtils.isEmpty(item.categoryName) ? "未知" : item.categoryName)
                .setText(R.id.tv_pay_style, "毛重单")
                .setText(R.id.tv_price, item.grossWeight)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_loadometer_number, "地磅编号：" + item.grossDeviceNo)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_no, "流水号：" + (item.grossNo.length() > 4 ? item.grossNo.substring(item.grossNo.length() - 4) : item.grossNo))
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime);
    }

    /**
     * Must match the type the owning adapter gives gross-weight items, or they are bound by
     * another provider.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_farm_trade_1;
    }
}
