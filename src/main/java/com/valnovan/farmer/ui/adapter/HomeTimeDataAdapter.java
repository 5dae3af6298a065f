/*
 * Binds receipt entries into item_time_data rows: title, trade time, net weight, unit price, total
 * and place, each after its label. Load-more support comes from LoadMoreModule, and no child click
 * ids are registered.
 */
package com.valnovan.farmer.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.HomeInfoBean;

public class HomeTimeDataAdapter extends BaseQuickAdapter<HomeInfoBean.ReceiptVosBean, BaseViewHolder> implements LoadMoreModule {
    public HomeTimeDataAdapter() {
        super(R.layout.item_time_data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoBean.ReceiptVosBean item) {
        // Values are appended as they arrive, with no unit or formatting, so a null field shows as
        // the text "null".
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_weight, "商品净重：" + item.weight)
                .setText(R.id.tv_unit_price, "商品单价：" + item.price)
                .setText(R.id.tv_total_price, "商品总价：" + item.amount)
                .setText(R.id.tv_place, "交易地点：" + item.marketName);
    }
}
