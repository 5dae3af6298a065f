/*
 * Binds TaskListBean rows into item_receive_entrust in one of two modes chosen by the
 * constructor's type. Mode 0 shows category, quantity and publish time. Mode 1 shows quantity,
 * publish time and an owner name whose source depends on status. In each mode a status switch sets
 * the label and which of the arrow, the accept/reject bar and the delete/change bar are visible. A
 * final check-mode pass hides those controls again when item.isShow is non-zero, and taps on
 * reject, accept, terminate, submit, the row and the check button go to the child-click listener.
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

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The mode is fixed at construction and only 0 and 1 are handled. Any other value skips both
     * branches and binds only the index, title, the two setGone rules and the check button.
     */
    private int type;

    public TaskListAdapter(int type) {
        super(R.layout.item_receive_entrust);
        this.type = type;

        addChildClickViewIds(R.id.tv_reject);
        addChildClickViewIds(R.id.tv_accept);
        addChildClickViewIds(R.id.tv_terminate_cooperation);
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        // The index is the layout position plus one. In either mode, terminate is hidden only for
        // status "4", and submit is shown only for status "1".
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_goods_title, item.categoryName)
                .setGone(R.id.tv_terminate_cooperation, TextUtils.equals("4", item.status))
                .setGone(R.id.tv_submit_order, !TextUtils.equals("1", item.status));
        ImageView ivNext = holder.getView(R.id.iv_next);//箭头
        TextView tvStatus = holder.getView(R.id.tv_status);//状态
        TextView tvWeight = holder.getView(R.id.tv_weight);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvAddressOrName = holder.getView(R.id.tv_address_or_name);
        LinearLayout llRejectAccept = holder.getView(R.id.ll_reject_accept);//接受订单
        TextView tvSubmitOrder = holder.getView(R.id.tv_submit_order);//提交订单
        LinearLayout llDeleteChange = holder.getView(R.id.ll_delete_change);//删除变更
        // Mode 0 shows the arrow by default and hides it for -1 and 2. Only status "1" reveals the
        // delete/change bar and relabels submit as 完成收购.
        if (type == 0) {
            tvWeight.setText("求购品类：" + item.categoryName);
            // An empty or null quantity, "0.00" or "0" shows 不限, and "30" shows 求购数量：30kg.
            if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
                tvDate.setText("求购数量：不限");
            } else {
                tvDate.setText("求购数量：" + item.taskNum + "kg");
            }
            tvAddressOrName.setText("发布时间：" + item.createTime);
            llDeleteChange.setVisibility(View.GONE);
            ivNext.setVisibility(View.VISIBLE);//箭头
            switch (item.status) {
                case "-1":
                    tvStatus.setText("被拒绝");
                    ivNext.setVisibility(View.GONE);//箭头
                    break;
                case "0":
                    tvStatus.setText("待确认");
                    break;
                case "1":
                    tvStatus.setText("进行中");
                    tvSubmitOrder.setText("完成收购");
                    llDeleteChange.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tvStatus.setText("已停收");
                    ivNext.setVisibility(View.GONE);//箭头
                    break;
                case "3":
                    tvStatus.setText("已完成");
                    ivNext.setVisibility(View.VISIBLE);//箭头
                    break;
                default:
                    break;
            }
        } else if (type == 1) {
            if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
                tvWeight.setText("求购数量：不限");
            } else {
                tvWeight.setText("求购数量：" + item.taskNum + "kg");
            }
            tvDate.setText("发布时间：" + item.createTime);
            llDeleteChange.setVisibility(View.GONE);
            // Statuses -1 and 0 name item.owner as 委托人, while 1 to 4 use item.superiorNickName.
            // Only status 0 shows the accept/reject bar, and statuses 1 and 3 share the 进行中 label.
            switch (item.status) {
                case "-1":
                    tvStatus.setText("已拒绝");
                    llRejectAccept.setVisibility(View.GONE);//接受订单
                    ivNext.setVisibility(View.GONE);//箭头
                    tvAddressOrName.setText("委托人：" + item.owner);
                    break;
                case "0":
                    tvStatus.setText("待确认");
                    llRejectAccept.setVisibility(View.VISIBLE);//接受订单
                    ivNext.setVisibility(View.VISIBLE);//箭头
                    tvAddressOrName.setText("委托人：" + item.owner);
                    break;
                case "1":
                case "3":
                    tvStatus.setText("进行中");
                    llRejectAccept.setVisibility(View.GONE);//接受订单
                    ivNext.setVisibility(View.VISIBLE);//箭头
                    llDeleteChange.setVisibility(View.VISIBLE);
                    tvAddressOrName.setText("委托人：" + item.superiorNickName);
                    break;
                case "2":
                    tvStatus.setText("已停收");
                    llRejectAccept.setVisibility(View.GONE);//接受订单
                    ivNext.setVisibility(View.VISIBLE);//箭头
                    llDeleteChange.setVisibility(View.VISIBLE);
                    tvAddressOrName.setText("委托人：" + item.superiorNickName);
                    break;
                case "4":
                    tvStatus.setText("已解除");
                    llRejectAccept.setVisibility(View.GONE);//接受订单
                    ivNext.setVisibility(View.VISIBLE);//箭头
                    llDeleteChange.setVisibility(View.VISIBLE);
                    tvAddressOrName.setText("委托人：" + item.superiorNickName);
                    break;
                default:
                    break;
            }
        }
        // isShow 0 hides the check button, 1 shows it unchecked, and 2 shows it checked.
        ImageView ivCheckButton = holder.getView(R.id.iv_check_button);//勾选按钮
        ivCheckButton.setVisibility(item.isShow == 0 ? View.GONE : View.VISIBLE);
        ivCheckButton.setSelected(item.isShow == 2);
        // This block runs after the status switches so it overrides any VISIBLE they set. For
        // example, with type 1, status "0" and isShow 1, the switch reveals the accept/reject bar
        // and the arrow, then this block hides both, leaving only the unchecked check button.
        if (item.isShow != 0) {
            //显示勾选按钮时隐藏其他操作
            llRejectAccept.setVisibility(View.GONE);//接受订单
            llDeleteChange.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);//箭头
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
