/*
 * Fills each item_history_market row from an address-list entry: the date, the market name, the
 * finished weight with a kg suffix and the deal count with a count suffix. Left swipe on the row's
 * swipe menu is enabled only while orderType is null or empty. Taps on ll_task and tv_delete go to
 * the adapter's child click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SeriesStaffDetailBean;

public class HistoryMarketAdapter extends BaseQuickAdapter<SeriesStaffDetailBean.AddressListBean, BaseViewHolder> {
    /**
     * Every convert call reads this field, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    private String orderType;

    public HistoryMarketAdapter() {
        super(R.layout.item_history_market);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeriesStaffDetailBean.AddressListBean item) {
        helper.setText(R.id.tv_buy_date, item.dateString)
                .setText(R.id.tv_place, item.marketName)
                .setText(R.id.tv_buy_fee, item.finishNum + "kg")
                .setText(R.id.tv_other_fee, item.dealNum + "笔");
        EasySwipeMenuLayout esmlParent = helper.getView(R.id.esml_parent);
        if(TextUtils.isEmpty(orderType)){
            esmlParent.setCanLeftSwipe(true);
        }else {
            esmlParent.setCanLeftSwipe(false);
        }

    }
}
