/*
 * Binds client names in a paged list and highlights a row by selecting its text view when its type
 * is 1.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CustomListBean;

public class SelectClientAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> implements LoadMoreModule {
    public SelectClientAdapter() {
        super(R.layout.item_select_client);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CustomListBean item) {
        holder.setText(R.id.tv_client, item.cusName);

        TextView tv = holder.getView(R.id.tv_client);
        // Only type 1 selects the view; every other value explicitly clears the selection, so
        // recycled rows do not stay highlighted.
        tv.setSelected(item.type == 1);
    }
}
