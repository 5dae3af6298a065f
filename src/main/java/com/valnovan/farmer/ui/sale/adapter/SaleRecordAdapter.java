/*
 * Renders each bid from an auction's bid list as one item_sale_record row, showing the bid paddle,
 * a price per 斤, the bid's time of day and a sold label. Taps on the call icon and on the paddle
 * number are reported as child clicks.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.utils.DateUtil;

public class SaleRecordAdapter extends BaseQuickAdapter<AuctionDetailBean.BidListBean, BaseViewHolder> {

    public SaleRecordAdapter(){
        super(R.layout.item_sale_record);
        // The listener receives the clicked view, so its id tells which of the two registered
        // views was tapped.
        addChildClickViewIds(R.id.iv_call);
        addChildClickViewIds(R.id.tv_sale_no);
    }

    @Override
    protected void convert(BaseViewHolder helper,  AuctionDetailBean.BidListBean item) {
        // fixPrice is used only when it is non-empty and parses above zero, so "0" falls back to
        // bidPrice. A non-numeric fixPrice throws NumberFormatException. createTime "2024-01-01
        // 08:30:00" becomes "08:30:00". The sold label shows only when bidStatus is "2" and status
        // is "1".
        helper.setText(R.id.tv_sale_no,item.bidPaddle)
                .setText(R.id.tv_price,(TextUtils.isEmpty(item.fixPrice) || !(Double.parseDouble(item.fixPrice)>0))?
                        item.bidPrice+"元/斤":item.fixPrice+"元/斤")
                .setText(R.id.tv_time, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime,"yyyy-MM-dd HH:mm:ss"),"HH:mm:ss"))
                .setGone(R.id.tv_already_sale, !TextUtils.equals("2",item.bidStatus)||
                        !TextUtils.equals("1",item.status));
    }
}
