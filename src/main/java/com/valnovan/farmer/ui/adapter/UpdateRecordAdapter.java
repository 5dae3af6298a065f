/*
 * Binds each log entry to a row showing a numbered title and its creation time, and gives every
 * row a nested UpdateContentAdapter that lists that entry's orderLog changes.
 */
package com.valnovan.farmer.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderLogListBean;

public class UpdateRecordAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean, BaseViewHolder> {

    public UpdateRecordAdapter() {
        super(R.layout.item_update_record);
        // Registers ll_item for child clicks, so a child-click listener set on this adapter
        // receives taps on that view.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogListBean.LogsBean item) {
        // Numbers rows counting down from the list size: with 3 entries, position 0 reads 3 and
        // position 2 reads 1.
        helper.setText(R.id.tv_title, "修改记录" + (getData().size() - helper.getLayoutPosition()))
                .setText(R.id.tv_date, item.createTime);

        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // entry's changes.
        UpdateContentAdapter adapter = new UpdateContentAdapter();
        RecyclerView recyclerView = helper.getView(R.id.rv_update_content);
        recyclerView.setAdapter(adapter);

        adapter.setList(item.orderLog);
    }
}
