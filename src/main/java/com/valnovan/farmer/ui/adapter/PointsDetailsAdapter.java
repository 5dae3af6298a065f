/*
 * Lists a paged history of points transactions, showing each entry's remark, creation time and
 * signed point amount.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.IntegralFlowBean;

public class PointsDetailsAdapter extends BaseQuickAdapter<IntegralFlowBean, BaseViewHolder> implements LoadMoreModule {

    public PointsDetailsAdapter() {
        super(R.layout.item_points_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralFlowBean item) {
        helper.setText(R.id.tv_market,item.remark)
                .setText(R.id.tv_date,item.createTime);
        TextView textView = helper.getView(R.id.tv_points);
        // tradeType "1" is a gain, shown with "+" and selected; "2" is a deduction, shown with "-"
        // and unselected. For example, an integral of 50 reads +50 or -50.
        switch (item.tradeType){
            case "1":
                textView.setSelected(true);
                textView.setText("+"+item.integral);
                break;
            case "2":
                textView.setSelected(false);
                textView.setText("-"+item.integral);
                break;
        }
    }
}
