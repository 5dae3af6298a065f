/*
 * Binds purchase-order rows in a list that supports load-more paging. Each OrderBossBean fills the
 * title, purchase quantity, authorized amount and collector texts, and its status code decides two
 * things: which of the call area and completion-rate text is shown, and which label the status
 * view gets. Taps on the call area reach the host through the library's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderBossBean;

public class OrderBossAdapter extends BaseQuickAdapter<OrderBossBean, BaseViewHolder> implements LoadMoreModule {

    public OrderBossAdapter() {
        // Registering ll_call sends its taps to the host's child-click listener; the area itself
        // is visible only for status "0".
        super(R.layout.item_my_purchase_order);
        addChildClickViewIds(R.id.ll_call);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBossBean item) {
        // Status "0" shows ll_call and hides tv_percent, and any other status does the reverse, so
        // exactly one of the two is visible on each row.
        helper.setText(R.id.tv_title,item.orderTitle)
                .setText(R.id.tv_buy_count,"收购数量："+item.orderNumString)
                .setText(R.id.tv_auth_money,"授权金额："+item.authedAmountString)
                .setText(R.id.tv_collection,"代收人员："+item.agentName)
                .setGone(R.id.ll_call,!TextUtils.equals("0",item.status))
                .setGone(R.id.tv_percent,TextUtils.equals("0",item.status))
                .setText(R.id.tv_percent,item.completionRate);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status codes "0", "1" and "2" map to the labels 待确认 (awaiting confirmation), 进行中 (in
        // progress) and 已完成 (completed).
        switch (item.status){
            case "0":
                tvStatus.setText("待确认");
                break;
            case "1":
                tvStatus.setText("进行中");
                break;
            case "2":
                tvStatus.setText("已完成");
                break;
        }
    }
}
