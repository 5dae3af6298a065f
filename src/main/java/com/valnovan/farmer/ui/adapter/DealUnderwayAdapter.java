/*
 * Lists trades in progress with category, farmer, linked purchase order, gross weight, tare and
 * unit price, and supports load-more paging. Three regions of each row (the whole row, the delete
 * icon and the title) are registered so the host can react to each separately.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;

public class DealUnderwayAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    public DealUnderwayAdapter() {
        super(R.layout.item_deal_underway);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The purchase-order line drops the boss part when bossName is empty: "Apple" alone, or
        // "Apple-Zhang" when a boss is set. Each weight line joins the item's text field directly
        // before the number with no separator.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_title, item.categoryName + "-" + item.farmerName)
                .setText(R.id.tv_task_title, "收购单：" + (TextUtils.isEmpty(item.bossName) ? item.categoryName : item.categoryName + "-" + item.bossName))
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_unit_price, "单价：" + item.price);


    }
}
