/*
 * Shows a string menu where one row, chosen by position, is highlighted. setLocation stores the
 * position and redraws the whole list.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;

public class DeviceMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until setLocation is called.
     */
    private int location;

    public void setLocation(int location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public DeviceMenuAdapter() {
        super(R.layout.item_menu);

    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_title, s);
        TextView tv = holder.getView(R.id.tv_title);
        // Compares by layout position, so inserting or removing rows moves the highlight to
        // whatever item now holds that position.
        tv.setSelected(location == holder.getLayoutPosition());
    }
}
