/*
 * Shows completed purchase tasks with trade count, finished weight and average price, and supports
 * load-more paging. A type string set by the host decides whether rows can be swiped left; the row
 * and its delete view are registered for child clicks.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskCompleteListBean;

public class CompleteTaskAdapter extends BaseQuickAdapter<TaskCompleteListBean, BaseViewHolder> implements LoadMoreModule {

    private String type;

    /**
     * Does not refresh the list, so call it before data is bound; rows already on screen keep
     * their old swipe setting until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    public CompleteTaskAdapter() {
        super(R.layout.item_complete_task);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskCompleteListBean data) {
        // The index shows the raw layout position with no +1 (position 3 shows "3"), and
        // setGone(false) makes that index view visible.
        holder.setText(R.id.tv_name, data.taskTitle)
                .setText(R.id.tv_phone, "交易笔数：" + data.dealNum + "笔")
                .setText(R.id.tv_weight, data.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + data.price)
                .setText(R.id.tv_index, holder.getLayoutPosition() + "")
                .setGone(R.id.tv_index, false);

        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.esml_parent);
        // Only type "1" enables the left swipe; null or any other value turns it off on every
        // bind, which also resets recycled rows.
        if (TextUtils.equals("1", type)) {
            easySwipeMenuLayout.setCanLeftSwipe(true);
        } else {
            easySwipeMenuLayout.setCanLeftSwipe(false);

        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
