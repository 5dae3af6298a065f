/*
 * Shows device entries as a title, a content line and an icon taken from each item.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MyDeviceBean;

public class DeviceRecordAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {

    public DeviceRecordAdapter() {
        super(R.layout.item_device_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDeviceBean item) {
        // item.icon is passed as a drawable resource id, not a URL or bitmap.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setImageResource(R.id.iv_icon, item.icon);
    }
}
