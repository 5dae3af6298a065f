/*
 * Shows each bank card with its name, type, last four digits, background colour and logo, all
 * taken from the card's config bean.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

public class MyBankAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {
    public MyBankAdapter() {
        super(R.layout.item_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardConfigBean item) {
        helper
                .setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_bank_type, item.type)
                .setText(R.id.tv_card_no, item.bankCard.substring(item.bankCard.length() - 4));

        LinearLayout llItem = helper.getView(R.id.ll_item);
        // bgColor must be in a format that Color.parseColor accepts, such as "#RRGGBB", or it
        // throws IllegalArgumentException.
        llItem.setBackgroundColor(Color.parseColor(item.bgColor));
        ImageView ivBankLogo = helper.getView(R.id.iv_bank_logo);

        GlideUtils.lImg(getContext(), item.imgUrl, ivBankLogo);
    }
}
