/*
 * Account money-flow list with load-more support. Each row shows the reason, the time and the
 * amount, colours the amount by its sign and labels the entry by its type code.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FlowListBean;

public class FlowListAdapter extends BaseQuickAdapter<FlowListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public FlowListAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlowListBean.ListBean item) {
        holder.setText(R.id.tv_title, item.reason)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, item.amount);

        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvType = holder.getView(R.id.tv_type);

        // Any "-" in the amount string turns it dark grey, otherwise orange. For example, "-50.00"
        // is grey and "50.00" is orange.
        if (item.amount.contains("-")) {
            tvMoney.setTextColor(Color.parseColor("#333333"));
        } else {
            tvMoney.setTextColor(Color.parseColor("#FE7400"));
        }
        // Codes map to fixed labels: 0 top-up, 1 sales income, 2 collection fee received, 10
        // withdrawal, 11 purchase payment, 12 collection fee paid. Other codes leave tv_type as
        // the recycled view last had it.
        switch (item.type){
            case "0":
                // 充值
                tvType.setText("充值");
                break;
            case "1":
                // 卖货收入
                tvType.setText("卖货收入");
                break;
            case "2":
                tvType.setText("收取代收费");
                break;
            case "10":
                tvType.setText("提现");
                break;
            case "11":
                tvType.setText("买货支出");
                break;
            case "12":
                tvType.setText("支出代收费");
                break;
        }

    }
}
