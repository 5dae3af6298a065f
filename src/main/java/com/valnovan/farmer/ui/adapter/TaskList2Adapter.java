/*
 * Renders each TaskListBean as a read-only card in item_receive_entrust with title, purchase
 * category, requested quantity, publish time and a status label. convert runs on every bind,
 * including for recycled rows. On each bind it hides the arrow, the accept/reject bar and the
 * submit button, so this list never shows per-row actions and registers no child clicks.
 * Implementing LoadMoreModule lets the adapter library attach its load-more paging.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskListBean;

public class TaskList2Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    public TaskList2Adapter() {
        super(R.layout.item_receive_entrust);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_goods_title, item.taskTitle);
        ImageView ivNext = holder.getView(R.id.iv_next);//箭头
        TextView tvStatus = holder.getView(R.id.tv_status);//状态
        TextView tvWeight = holder.getView(R.id.tv_weight);//求购品类
        TextView tvDate = holder.getView(R.id.tv_date);//求购数量
        TextView tvAddressOrName = holder.getView(R.id.tv_address_or_name);//发布时间
        LinearLayout llRejectAccept = holder.getView(R.id.ll_reject_accept);//接受订单
        TextView tvSubmitOrder = holder.getView(R.id.tv_submit_order);//提交订单
        tvWeight.setText("求购品类：" + item.categoryName);
        // An empty or null taskNum, "0.00" or "0" counts as no limit and shows 不限. Any other text
        // is shown as is with kg appended, so "12.5" shows 求购数量：12.5kg and "0.0" shows 求购数量：0.0kg.
        if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
            tvDate.setText("求购数量：不限");
        } else {
            tvDate.setText("求购数量：" + item.taskNum + "kg");
        }
        tvAddressOrName.setText("发布时间：" + item.createTime);

        ivNext.setVisibility(View.GONE);//箭头
        llRejectAccept.setVisibility(View.GONE);//接受订单
        tvSubmitOrder.setVisibility(View.GONE);//提交订单

        // A null status throws NullPointerException from the String switch, and values other than
        // -1 to 2 leave the status text unchanged.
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
