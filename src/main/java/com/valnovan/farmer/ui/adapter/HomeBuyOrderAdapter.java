/*
 * Binds purchase-order summaries into item_purchase_order rows, each value behind a fixed label,
 * and turns the status code into status text. It implements LoadMoreModule so the base adapter's
 * load-more support is available. Taps on ll_see_more and iv_time_select go to the child click
 * listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.HomeInfoBean;

public class HomeBuyOrderAdapter extends BaseQuickAdapter<HomeInfoBean.OrderVosBean, BaseViewHolder> implements LoadMoreModule {

    public HomeBuyOrderAdapter() {
        super(R.layout.item_purchase_order);
        addChildClickViewIds(R.id.ll_see_more);
        addChildClickViewIds(R.id.iv_time_select);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoBean.OrderVosBean item) {
        helper.setText(R.id.tv_title, item.orderTitle)
                .setText(R.id.tv_name, "代收：" + item.agentName)
                .setText(R.id.tv_already_buy, "已收购：" + item.finishedNumString)
                .setText(R.id.tv_unit_price, "均价：" + item.averagePriceString)
                .setText(R.id.tv_total_price, "总价：" + item.spentAmountString)
                .setText(R.id.tv_address, "地址：" + item.agentAddress)
                .setText(R.id.tv_percent, item.completionRate);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Switching on a String throws NullPointerException when status is null. Codes "0", "1"
        // and "2" map to pending, in progress and done; any other code leaves the text untouched.
        switch (item.status) {
            case "0":
                tvStatus.setText("待确认");
                break;
            case "1":
                tvStatus.setText("进行中");
                break;
            case "2":
                tvStatus.setText("已完成");
                break;
            default:
        }
    }
}
