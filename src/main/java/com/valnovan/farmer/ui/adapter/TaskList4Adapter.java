/*
 * Binds TaskListBean rows into item_receive_entrust_2 with title, quantity, publish time, the
 * delegating owner and a status label, and registers no clickable children. Its status scale has
 * five values. Here "2" means 停收 and 已完成 sits at "3", whereas TaskList2Adapter and
 * TaskList3Adapter read "2" as 已完成.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskListBean;

public class TaskList4Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    public TaskList4Adapter() {
        super(R.layout.item_receive_entrust_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_goods_title, item.taskTitle);
        TextView tvStatus = holder.getView(R.id.tv_status);//状态
        TextView tvWeight = holder.getView(R.id.tv_weight);//求购数量
        TextView tvDate = holder.getView(R.id.tv_date);//发布时间
        TextView tvAddressOrName = holder.getView(R.id.tv_address_or_name);//委托人
        // A taskNum that is empty, null, "0.00" or "0" is shown as 不限, and "50" becomes 求购数量：50kg.
        if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
            tvWeight.setText("求购数量：不限");
        } else {
            tvWeight.setText("求购数量：" + item.taskNum + "kg");
        }
        tvDate.setText("发布时间：" + item.createTime);
        tvAddressOrName.setText("委托人：" + item.owner);
        // Status values outside -1 to 3 match no case and keep the text already on the view.
        switch (item.status) {
            case "-1":
                tvStatus.setText("已拒绝");
                break;
            case "0":
                tvStatus.setText("待确认");
                break;
            case "1":
                tvStatus.setText("进行中");
                break;
            case "2":
                tvStatus.setText("停收");
                break;
            case "3":
                tvStatus.setText("已完成");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
