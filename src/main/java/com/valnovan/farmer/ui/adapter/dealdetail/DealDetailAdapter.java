/*
 * Top level of a four-level image history: each row is a year, showing its label and a list of
 * months driven by a new DealDetail2Adapter. The item-click listener set here on the month adapter
 * expands or collapses a month. It does this by toggling that month's arrow, day list and label,
 * which it fetches from the month adapter by position.
 */
package com.valnovan.farmer.ui.adapter.dealdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BuyDetailBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean;

import java.util.ArrayList;
import java.util.Calendar;

public class DealDetailAdapter extends BaseQuickAdapter<BuyDetailBean.MarketImgsBean, BaseViewHolder> {
    /**
     * Refers to the month adapter created by the most recent bind.
     */
    public DealDetail2Adapter dealDetail2Adapter;
    Calendar calendar = Calendar.getInstance();
    /**
     * Read once, when the adapter is constructed; the year-header check compares against this
     * value.
     */
    int year = calendar.get(Calendar.YEAR);
    public StringBuilder builder = new StringBuilder();
    public ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean = new ArrayList<>();


    public DealDetailAdapter() {
        super(R.layout.item_deal_detail);
    }

    /**
     * The hidden-year check is an exact string match. With a stored year N, only a dateString of N
     * followed by the year suffix is hidden; text in any other format stays visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, BuyDetailBean.MarketImgsBean item) {
        // The year header is hidden for the current year
        helper.setText(R.id.tv_year, item.dateString)
                .setGone(R.id.tv_year, TextUtils.equals(item.dateString, year + "年"));

        dealDetail2Adapter = new DealDetail2Adapter();

        RecyclerView rvDetail = helper.getView(R.id.rv_detail);

        rvDetail.setAdapter(dealDetail2Adapter);
        dealDetail2Adapter.setList(item.list);

        dealDetail2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                TextView tvExpand = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.tv_expand);
                ImageView ivExpand = (ImageView) baseQuickAdapter.getViewByPosition(position, R.id.iv_expand);
                RecyclerView rvDetail2 = (RecyclerView) baseQuickAdapter.getViewByPosition(position, R.id.rv_detail_2);

                // The arrow's selected flag is the expanded state: it is flipped first, then the
                // day list and the label follow it.
                ivExpand.setSelected(!ivExpand.isSelected());

                if (ivExpand.isSelected()) {
                    rvDetail2.setVisibility(View.VISIBLE);
                    tvExpand.setText("收起");
                } else {
                    rvDetail2.setVisibility(View.GONE);
                    tvExpand.setText("展开");
                }
            }
        });

    }
}
