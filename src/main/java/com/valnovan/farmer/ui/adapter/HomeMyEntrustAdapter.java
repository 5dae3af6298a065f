/*
 * Binds task entries into item_my_task rows with a 1-based position number, the title, the average
 * price per jin, the owner and today's weight in kg. The layout's ids are reused, so
 * tv_already_buy shows the price and tv_unit_price shows the owner.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskListBean;

public class HomeMyEntrustAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    public HomeMyEntrustAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskListBean item) {
        // Layout position 0 shows "1".
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_name, item.taskTitle)
                .setText(R.id.tv_already_buy, "收购均价：" + item.price + "元/斤")
                .setText(R.id.tv_unit_price, "委托人：" + item.owner);
        TextView tvTodayBuy = helper.getView(R.id.tv_today_buy);
        tvTodayBuy.setText("今日收购：" + item.finishNum + "kg");
    }
}
