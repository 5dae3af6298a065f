/*
 * Shows TaskListBean rows in item_receive_entrust_3 with title, quantity, publish time and owner,
 * plus a check button for picking rows. Taps on the row container and on the check button go to
 * the adapter's child-click listener when one is set. The adapter keeps no selection state of its
 * own and only reflects item.isShow.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskListBean;

public class TaskList5Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    public TaskList5Adapter() {
        super(R.layout.item_receive_entrust_3);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_goods_title, item.taskTitle);
        TextView tvWeight = holder.getView(R.id.tv_weight);//求购数量
        TextView tvDate = holder.getView(R.id.tv_date);//发布时间
        TextView tvAddressOrName = holder.getView(R.id.tv_address_or_name);//委托人
        if (TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0.00", item.taskNum) || TextUtils.equals("0", item.taskNum)) {
            tvWeight.setText("求购数量：不限");
        } else {
            tvWeight.setText("求购数量：" + item.taskNum + "kg");
        }
        tvDate.setText("发布时间：" + item.createTime);
        tvAddressOrName.setText("委托人：" + item.owner);
        ImageView ivCheckButton = holder.getView(R.id.iv_check_button);//勾选按钮
        // Only isShow == 2 draws the button as checked, and 0, 1 or any other value draws it
        // unchecked. To toggle a row, change isShow and rebind that row.
        ivCheckButton.setSelected(item.isShow == 2);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
