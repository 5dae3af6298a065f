/*
 * Lists staff collection figures in three columns, and the meaning of the middle and right columns
 * depends on a type set by the host. Taps on tv_detail go to the host's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ReportCollectionBean;

public class ReportCollectionAdapter extends BaseQuickAdapter<ReportCollectionBean.StaffsBean, BaseViewHolder>  {

    /**
     * Set through setType, which does not refresh the list, so rows already bound keep their old
     * columns until they are bound again.
     */
    private String type;

    public ReportCollectionAdapter() {
        super(R.layout.item_farmer_data);
        addChildClickViewIds(R.id.tv_detail);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReportCollectionBean.StaffsBean item) {
        // Type "1" shows cost then finishNum. Any other value, including null, shows finishNum
        // then price.
        holder.setText(R.id.tv_content1, item.aliasName)
                .setText(R.id.tv_content2, TextUtils.equals("1",type) ? item.cost : item.finishNum)
                .setText(R.id.tv_content3, TextUtils.equals("1",type) ? item.finishNum : item.price);
    }
}
