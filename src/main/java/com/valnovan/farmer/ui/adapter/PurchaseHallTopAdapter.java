/*
 * Binds the short top list of the purchase hall, showing category, grade, price, boss and features
 * for each PurchaseListBean. Rows whose id is empty are hidden, not removed, so the list can hold
 * blank entries without showing them.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PurchaseListBean;

public class PurchaseHallTopAdapter extends BaseQuickAdapter<PurchaseListBean, BaseViewHolder> implements LoadMoreModule {


    public PurchaseHallTopAdapter() {
        super(R.layout.item_purchase_hall_top);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_phone);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PurchaseListBean item) {
        // An empty id hides the row and skips every other binding.
        if (TextUtils.isEmpty(item.id)) {
            holder.setGone(R.id.ll_item, true);
            return;
        }

        // ll_item must be made visible again here, because a recycled holder may have been hidden
        // by a blank item. The price rule matches the main hall list: priceType "0" shows fixed
        // text and hides tv_unit.
        holder.setText(R.id.tv_category, item.categoryName + "-" + item.grade)
                .setText(R.id.tv_price, TextUtils.equals("0", item.priceType) ? "随行就市" : item.lowPrice + "~" + item.highPrice)
                .setText(R.id.tv_boss, item.bossName.charAt(0) + "老板")
                .setGone(R.id.tv_unit, TextUtils.equals("0", item.priceType))
                .setText(R.id.tv_feature, item.feature)
                .setGone(R.id.ll_item, false);
    }
}
