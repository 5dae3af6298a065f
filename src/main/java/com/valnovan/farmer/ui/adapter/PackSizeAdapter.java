/*
 * Lists packing-size dictionary entries by label. The entry whose label equals the packWay string
 * set by the host is highlighted through the text view's selected state.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SysDictBean;

public class PackSizeAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {

    /**
     * Matched by label text, so duplicate labels all highlight, and a null value matches only
     * entries whose label is also null. setPackWay does not refresh, so the host must notify the
     * adapter after changing it.
     */
    private String packWay;

    public void setPackWay(String packWay) {
        this.packWay = packWay;
    }

    public PackSizeAdapter() {
        super(R.layout.item_add_category);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();

    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {
        helper.setText(R.id.tv_pack_size,item.dictLabel);
        TextView textView = helper.getView(R.id.tv_pack_size);
        textView.setSelected(TextUtils.equals(packWay, item.dictLabel));
    }
}
