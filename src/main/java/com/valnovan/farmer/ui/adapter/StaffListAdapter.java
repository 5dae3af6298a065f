/*
 * Renders an editable staff list for a task in the item_collection_task layout. Each row shows a
 * one-based index, nickname, finished weight, a role label, average price, a status label and a
 * progress bar filled from the bean's rate. Both the delete view and the row container are
 * registered for child clicks, so the listener must tell them apart by view id. The progress bar
 * stays visible and its colors follow the role type.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskDetailBean;

public class StaffListAdapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean, BaseViewHolder> {

    public StaffListAdapter() {
        super(R.layout.item_collection_task);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TaskDetailBean.ListStaffBean data) {
        viewHolder.setText(R.id.tv_index, "" + (viewHolder.getLayoutPosition()+1));
        TextView tvIndex = viewHolder.getView(R.id.tv_index);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvWeight = viewHolder.getView(R.id.tv_weight);
        TextView tvType = viewHolder.getView(R.id.tv_type);
        TextView tvUnitPrice = viewHolder.getView(R.id.tv_unit_price);
        RxRoundProgressBar pgrogress = viewHolder.getView(R.id.progress_task);

        tvName.setText(data.staffNickName);
        tvWeight.setText(data.finishNum + "kg");
        // Types "0", "1" and "2" share one color pair and types "3" and "4" share another; type
        // "3" builds its label from superiorNickName. Any other type keeps the label and colors
        // the view already had.
        switch (data.type) {
            case "1":
            case "2":
                tvType.setText("合伙人");
                pgrogress.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                pgrogress.setProgressColor(Color.parseColor("#FE7400"));
                break;
            case "3":
                tvType.setText(data.superiorNickName + "的代收");
                pgrogress.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                pgrogress.setProgressColor(Color.parseColor("#22D59D"));
                break;
            case "4":
                tvType.setText("市场方");
                pgrogress.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                pgrogress.setProgressColor(Color.parseColor("#22D59D"));
                break;
            case "0":
                tvType.setText("创建人");
                pgrogress.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                pgrogress.setProgressColor(Color.parseColor("#FE7400"));

                break;
        }
        // rate is handled as a fraction: a rate of 0.35 becomes progress 35.0.
        pgrogress.setProgress((float) (data.rate * 100.0));
        tvUnitPrice.setText("均价：" + data.price);

        // Only status "1" hides the label; unknown codes leave text and visibility as they were.
        switch (data.status) {
            case "-1":
                tvStatus.setText("拒绝");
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
                tvStatus.setText("停收");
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
        // Every status other than "1", including an unknown or null one, marks the index and the
        // four text views selected, the reverse of StaffList2Adapter, which selects only on status
        // "2".
        tvIndex.setSelected(!TextUtils.equals("1", data.status));
        tvName.setSelected(!TextUtils.equals("1", data.status));
        tvWeight.setSelected(!TextUtils.equals("1", data.status));
        tvType.setSelected(!TextUtils.equals("1", data.status));
        tvUnitPrice.setSelected(!TextUtils.equals("1", data.status));
    }
}
