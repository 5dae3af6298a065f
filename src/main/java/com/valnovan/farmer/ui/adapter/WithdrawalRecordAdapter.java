/*
 * Renders withdrawal records, one row per entry. Each row shows a type line built from the reason
 * and market name, the creation time, the amount and a coloured status label. Implementing
 * LoadMoreModule turns on the library's load-more support, so the owning screen can append further
 * pages.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.ListBean item) {
        helper.setText(R.id.tv_type, item.reason + "-" + item.marketName)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, item.applyAmount);

        TextView textView = helper.getView(R.id.tv_status);
        // Status codes 0, 1 and 2 each set their own label and colour. Any other value leaves the
        // text and colour from whichever row last used this recycled view.
        switch (item.status) {
            case "0":
                textView.setText("提现中");
                textView.setTextColor(Color.parseColor("#4EDDB1"));
                break;
            case "1":
                textView.setText("提现成功");
                textView.setTextColor(Color.parseColor("#999999"));
                break;
            case "2":
                textView.setText("提现失败");
                textView.setTextColor(Color.parseColor("#E21919"));
                break;
        }
    }
}
