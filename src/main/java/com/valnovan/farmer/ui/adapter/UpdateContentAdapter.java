/*
 * Lists the field changes of an order log entry, one row per OrderLogBean, showing the changed
 * column's name with its old and new values in item_update_content. It only binds and registers no
 * clicks or paging.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderLogListBean;

/**
 * @describe 修改内容
 */
public class UpdateContentAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean.OrderLogBean, BaseViewHolder> {

    public UpdateContentAdapter() {
        super(R.layout.item_update_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderLogListBean.LogsBean.OrderLogBean item) {
        holder.setText(R.id.tv_update_title, item.columnName)
                .setText(R.id.tv_update_before, item.oldValue)
                .setText(R.id.tv_update_after, item.newValue);
    }
}
