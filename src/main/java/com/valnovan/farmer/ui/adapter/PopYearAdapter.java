/*
 * Backs the year cells of a start/end picker popup. Each YearMonthBean shows its value followed by
 * 年 plus a flag tag, and taps on a cell reach the host through the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.YearMonthBean;

public class PopYearAdapter extends BaseQuickAdapter<YearMonthBean, BaseViewHolder> {

    public PopYearAdapter() {
        super(R.layout.item_year);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearMonthBean item) {
        TextView textView = helper.getView(R.id.tv_year);
        textView.setText(item.yearMonth+"年");

        TextView tvFlag = helper.getView(R.id.tv_year_flag);
        LinearLayout llItem = helper.getView(R.id.ll_item);

        // flag 0 hides the tag and leaves the cell unselected. 1 marks the start year (开始), 2 the
        // end (截止), and 3 a year that is both start and end (起/止); each of these selects the cell.
        tvFlag.setVisibility(item.flag==0?View.GONE:View.VISIBLE);

        switch (item.flag){
            case 0:
                llItem.setSelected(false);
                break;
            case 1:
                llItem.setSelected(true);
                tvFlag.setText("开始");
                break;
            case 2:
                llItem.setSelected(true);
                tvFlag.setText("截止");
                break;
            case 3:
                llItem.setSelected(true);
                tvFlag.setText("起/止");
                break;
        }
    }
}
