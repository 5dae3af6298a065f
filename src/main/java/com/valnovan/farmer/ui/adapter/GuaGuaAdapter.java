/*
 * Binds ticket entries into item_gua_market rows: market name, an activity date range, an achieved
 * flag, sections toggled by per-item open flags, a ticket count or claim state, and a
 * RewardProgressBar built from the item's range list. The load-more module lets the list page in
 * further entries.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TicketListBean;
import com.valnovan.farmer.ui.widget.RewardProgressBar;
import com.valnovan.farmer.utils.DateUtil;

public class GuaGuaAdapter extends BaseQuickAdapter<TicketListBean.ArrayBean, BaseViewHolder> implements LoadMoreModule {

    public GuaGuaAdapter() {
        super(R.layout.item_gua_market);

    }

    @Override
    protected void convert(BaseViewHolder helper, TicketListBean.ArrayBean item) {
        // startTime and endTime are parsed with the yyyy-MM-dd pattern by DateUtil and reformatted
        // to a month-and-day form joined by a dash.
        helper.setText(R.id.tv_market,item.marketName)
                .setText(R.id.tv_date,"活动时间："+ DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.startTime,"yyyy-MM-dd"),"MM月dd日")
                        +"-"+DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.endTime,"yyyy-MM-dd"),"MM月dd日"))
                .setText(R.id.tv_achieved,!TextUtils.isEmpty(item.dayNums)&& Double.parseDouble(item.dayNums)>0?"已达成":"未达成")
                .setGone(R.id.ll_achieved,!TextUtils.equals("0",item.standardOpen))
                .setGone(R.id.rpb_view,!TextUtils.equals("0",item.rangeOpen))
                .setGone(R.id.tv_tips,!TextUtils.equals("0",item.rangeOpen))
                .setGone(R.id.ll_give_first,item.tradeNums==0);

        TextView tvNum= helper.getView(R.id.tv_num);
        // Codes other than "0", "2" and "3" leave tvNum with the text and colour of the row's
        // previous bind; a null tradeFlag throws NullPointerException.
        switch (item.tradeFlag){
            case "0":
                tvNum.setTextColor(Color.parseColor("#C60505"));
                tvNum.setText(item.tradeNums+"张");
                break;
            case "2":
                tvNum.setTextColor(Color.parseColor("#666666"));
                tvNum.setText("已领取");

                break;
            case "3":
                tvNum.setTextColor(Color.parseColor("#999999"));
                tvNum.setText("已过期");
                break;

        }

        RewardProgressBar rpbView = helper.getView(R.id.rpb_view);

        // The bar gets its nodes and total weight on every bind, even when rangeOpen has hidden
        // it.
        rpbView.setNodes( item.rangeList,item.getTotalWeight());
    }

    /**
     * Only delegates to the base count, which covers the data plus any header, footer and
     * load-more rows the base adapter adds.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
