/*
 * Renders each bank config entry as one row of item_bank_type, with the name as text and the logo
 * loaded from the entry's image URL.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

/**
 * Banks that can be bound (DialogBankList): logo and bank name per row.
 */
public class BankTypeAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {

    public BankTypeAdapter() {
        super(R.layout.item_bank_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankCardConfigBean item) {
        holder.setText(R.id.tv_bank_name, item.bankName);
        ImageView ivLogo = holder.getView(R.id.iv_bank_logo);
        // Runs on every bind, so a recycled row gets the current item's logo.
        GlideUtils.lImg(getContext(), item.imgUrl, ivLogo);
    }
}
