/*
 * Binds TaskListBean rows into item_associated_task, showing title, category, client name, an
 * order-type badge, quantity and a status label. All work happens in convert on each bind, no
 * child clicks are registered, and LoadMoreModule enables paging.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskListBean;

public class TaskList3Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    public TaskList3Adapter() {
        super(R.layout.item_associated_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_goods_title, item.taskTitle)
                .setText(R.id.tv_goods_name, "求购品类：" + item.categoryName)
                .setText(R.id.tv_address_or_name, "客户：" + item.owner);
        TextView tvStatus = holder.getView(R.id.tv_status);//状态
        TextView tvWeight = holder.getView(R.id.tv_weight);//求购数量
        TextView tvType = holder.getView(R.id.tv_type);//类型
        // userType "3" marks a 代收单 and clears the badge's selected state, and any other value,
        // null included, marks a 收购单 and selects it. Both branches set the state, so a recycled
        // view never keeps the previous row's badge.
        if (TextUtils.equals("3", item.userType)) {
            tvType.setText("代收单");
            tvType.setSelected(false);
        } else {
            tvType.setText("收购单");
            tvType.setSelected(true);
        }
        // An empty or null taskNum, "0.00" or "0" shows 不限; otherwise the raw text is shown with
        // kg appended.
        if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
            tvWeight.setText("求购数量：不限");
        } else {
            tvWeight.setText("求购数量：" + item.taskNum + "kg");
        }
        // Statuses -1 to 2 use the same four labels as TaskList2Adapter, and any other value
        // leaves the text unchanged.
        switch (item.status) {
            case "-1":
                tvStatus.setText("被拒绝");
                break;
            case "0":
                tvStatus.setText("待接受");
                break;
            case "1":
                tvStatus.setText("进行中");
                break;
            case "2":
                tvStatus.setText("已完成");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
