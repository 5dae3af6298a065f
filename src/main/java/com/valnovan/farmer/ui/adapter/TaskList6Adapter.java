/*
 * Binds SeriesTaskListBean rows into item_receive_entrust4 with a 1-based index, title, category
 * and publish time. Taps on the submit button, the task container and the delete view go to the
 * child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SeriesTaskListBean;

public class TaskList6Adapter extends BaseQuickAdapter<SeriesTaskListBean, BaseViewHolder> implements LoadMoreModule {

    public TaskList6Adapter() {
        super(R.layout.item_receive_entrust4);
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, SeriesTaskListBean item) {
        // The index comes from the layout position, so the first row shows "1". Rows must be
        // rebound after inserts or removals for the numbers to stay in sequence.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_goods_title, item.taskTitle)
                .setText(R.id.tv_category_name, "求购品类：" + item.categoryName)
                .setText(R.id.tv_date, "发布时间：" + item.createTime)
                .setGone(R.id.tv_submit_order, TextUtils.equals("1", item.type));
        TextView tvChange = holder.getView(R.id.tv_delete);
        // The delete view is selected only when isMarket is "0".
        tvChange.setSelected(TextUtils.equals("0", item.isMarket));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
