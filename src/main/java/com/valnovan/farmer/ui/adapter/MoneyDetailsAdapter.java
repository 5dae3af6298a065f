/*
 * Renders paged money-record rows. Each row has a label built from the reason and market, the
 * creation date, the signed amount and an icon chosen by record type.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MoneyDetailsBean;

public class MoneyDetailsAdapter extends BaseQuickAdapter<MoneyDetailsBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MoneyDetailsAdapter() {
        super(R.layout.item_money_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailsBean.ListBean item) {
        helper
                .setText(R.id.tv_type, item.reason + (TextUtils.isEmpty(item.marketName) ? "" : "-" + item.marketName))
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, item.amount);

        ImageView ivFlag = helper.getView(R.id.iv_flag);
        TextView tvMoney = helper.getView(R.id.tv_money);
        // An amount containing "+" puts the money view in its selected state, which lets credits
        // look different from debits. amount must be non-null.
        tvMoney.setSelected(item.amount.contains("+"));

        // type must be non-null, because a switch on a String dereferences it. Types 0, 3 and 4,
        // and any unlisted type, get the income icon. Types 10 and 13 get the withdraw icon, and
        // 14 gets ic_kouchu.
        switch (item.type) {
            case "0":
            case "4":
            case "3":
                ivFlag.setImageResource(R.drawable.ic_income);
                break;
            case "10":
            case "13":
                ivFlag.setImageResource(R.drawable.ic_withdraw_2);
                break;
            case "14":
                ivFlag.setImageResource(R.drawable.ic_kouchu);
                break;
            default:
                ivFlag.setImageResource(R.drawable.ic_income);
                break;
        }
    }
}
