/*
 * Provides view type 1 of the same multi-type list: a completed deal that can be tapped to expand.
 * A tap on the row flips the item's isExpand flag in onChildClick and rebinds that row through the
 * owning adapter. convert then shows or hides the agent line and the settlement line, turns the
 * arrow, and swaps the bottom line between boss name and serial number. Expansion state lives in
 * the item, so it survives recycling and scrolling.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;

public class FarmTrade2Adapter extends BaseItemProvider<FarmerTradeTodayBean> {

    public FarmTrade2Adapter() {
        // Registers the row so taps reach onChildClick below.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    public void convert(BaseViewHolder holder, FarmerTradeTodayBean item) {

        // When isDefer is "0" the price reads "待开价" in both the price and unit-price fields. The
        // agent line shows the boss name when priceOpen is "0" and the agent name otherwise.
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, TextUtils.isEmpty(item.categoryName) ? "未知" : item.categoryName)
                .setText(R.id.tv_pay_style, "成交单")
                .setText(R.id.tv_price, TextUtils.equals("0", item.isDefer) ? "待开价" : item.price)
                .setText(R.id.tv_agent, "代收：" +
                        (TextUtils.equals("0", item.priceOpen) ? item.bossName : item.agentName))
                .setText(R.id.tv_boss_name, "货主：" + item.bossName)
                .setText(R.id.tv_goods_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" :
                        "单价：" + item.price)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_person_name, item.isExpand
                        ? "流水号：" + (item.grossNo.length() > 4 ? item.grossNo.substring(item.grossNo.length() - 4) : item.grossNo)
                        : "货主：" + item.bossName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime);

        TextView clearingForm = holder.getView(R.id.tv_clearing_form);
        LinearLayout llAgent = holder.getView(R.id.ll_agent);
        ImageView ivRight = holder.getView(R.id.iv_time_select);
        // Every expand-dependent view is set on each bind, so a recycled row cannot keep another
        // item's expanded look.
        ivRight.setSelected(item.isExpand);
        llAgent.setVisibility(item.isExpand ? View.VISIBLE : View.GONE);
        clearingForm.setVisibility(item.isExpand ? View.VISIBLE : View.GONE);

        // Maps payType "0" to "5" to settlement labels. Any other value sets no text, but the line
        // is hidden unless the row is expanded.
        switch (item.payType) {
            case "0":
                clearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                clearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                clearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                clearingForm.setText("结算方式：线上支付");
                break;
            case "4":
                clearingForm.setText("结算方式：微信支付");
                break;
            case "5":
                clearingForm.setText("结算方式：支付宝");
                break;
        }
    }

    /**
     * The owning adapter must give completed-deal items type 1 so they reach this provider.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_farm_trade_2;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, FarmerTradeTodayBean farmerTradeTodayBean, int position) {
        // Only the registered row id toggles. setData replaces the item at this position with
        // itself, which makes the adapter rebind the row so convert redraws it in its new expanded
        // or collapsed state.
        if (view.getId() == R.id.ll_item) {
            boolean bExpand = farmerTradeTodayBean.isExpand;
            farmerTradeTodayBean.isExpand = !bExpand;
           getAdapter().setData(position,farmerTradeTodayBean);
        }
    }
}
