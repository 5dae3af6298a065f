/*
 * Lists each market with the user's amount there, prefixed with the yuan sign. userAmount is shown
 * as given, with no formatting or rounding.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.InitCheckBean;

public class MarketWithdrawAdapter extends BaseQuickAdapter<InitCheckBean.MarketAndAmountBean, BaseViewHolder> {
    public MarketWithdrawAdapter() {
        super(R.layout.item_market_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, InitCheckBean.MarketAndAmountBean item) {
        helper
                .setText(R.id.tv_market, item.marketName)
                .setText(R.id.tv_money, "¥" + item.userAmount);
    }
}
