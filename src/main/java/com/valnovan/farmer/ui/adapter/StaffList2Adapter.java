/*
 * Renders a read-only staff list for a task. Each row shows a one-based index, nickname, finished
 * weight in kg, a role label from isSelf, average price and a status label from status. The
 * progress bar is hidden and left swipe is turned off, so the swipe menu of the
 * item_collection_task layout cannot open. Only the ll_task container is registered for child
 * clicks.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskDetailBean;

public class StaffList2Adapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean, BaseViewHolder> {

    public StaffList2Adapter() {
        super(R.layout.item_collection_task);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TaskDetailBean.ListStaffBean data) {
        // getLayoutPosition is zero-based, so the first row shows 1; the number follows the row's
        // position, not any field of the bean.
        viewHolder.setText(R.id.tv_index, "" + (viewHolder.getLayoutPosition()+1));
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvWeight = viewHolder.getView(R.id.tv_weight);
        TextView tvType = viewHolder.getView(R.id.tv_type);
        TextView tvUnitPrice = viewHolder.getView(R.id.tv_unit_price);
        RxRoundProgressBar progress = viewHolder.getView(R.id.progress_task);
        progress.setVisibility(View.GONE);

        tvName.setText(data.staffNickName);
        tvWeight.setText(data.finishNum + "kg");
        // Only "0" and "1" set the role text; any other value leaves the TextView's current text
        // unchanged.
        switch (data.isSelf) {
            case "0":
                tvType.setText("创建人");
                break;
            case "1":
                tvType.setText("代收");
                break;
        }
        tvUnitPrice.setText("均价：" + data.price);

        // Status "1" hides the label, while the other five known codes show it; unknown codes
        // leave both text and visibility unchanged.
        switch (data.status) {
            case "-1":
                tvStatus.setText("已拒绝");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "0":
                tvStatus.setText("待接受");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvStatus.setText("进行中");
                tvStatus.setVisibility(View.GONE);
                break;
            case "2":
                tvStatus.setText("已停收");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvStatus.setText("已完成");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvStatus.setText("已解除");
                tvStatus.setVisibility(View.VISIBLE);
                break;
        }
        // Only status "2" marks the four text views selected, which lets state-based styles draw
        // that row differently.
        tvName.setSelected(TextUtils.equals("2", data.status));
        tvWeight.setSelected(TextUtils.equals("2", data.status));
        tvType.setSelected(TextUtils.equals("2", data.status));
        tvUnitPrice.setSelected(TextUtils.equals("2", data.status));

        EasySwipeMenuLayout esml = viewHolder.getView(R.id.esml_parent);
        esml.setCanLeftSwipe(false);
    }
}
