/*
 * Binds task-index entries into the same item_my_task layout, numbering rows from 1 and showing
 * the title, bought weight, average price and creation day.
 */
package com.valnovan.farmer.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskIndexBean;
import com.valnovan.farmer.utils.DateUtil;

public class HomeMyTaskAdapter extends BaseQuickAdapter<TaskIndexBean.TaskListBean, BaseViewHolder> {

    public HomeMyTaskAdapter() {
        super(R.layout.item_my_task);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskIndexBean.TaskListBean item) {
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_name, item.taskTitle)
                .setText(R.id.tv_today_buy, "已收购：" + item.finishNum + "kg")
                .setText(R.id.tv_already_buy, "均价：" + item.price + "元/斤")
                .setText(R.id.tv_unit_price, "创建时间："+ DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime,"yyyy-MM-dd HH:mm:ss"),   "yyyy-MM-dd"));
    }
}
