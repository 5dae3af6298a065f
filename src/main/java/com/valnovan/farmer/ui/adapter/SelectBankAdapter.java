/*
 * Binds bank cards with a background colour, a logo and review status. In type "2" it also shows a
 * selection mark on the card whose id matches bankCardId. Both setters rebind every row, so the
 * host can change mode or selection at any time.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

/**
 * 我的银行卡
 */
public class SelectBankAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {

    /**
     * Only "2" shows iv_select; any other value, including null, hides it.
     */
    private String type;//2:选择
    /**
     * A row is marked selected when its bankCardId equals this value; null matches only a card
     * whose id is null.
     */
    private String bankCardId;

    public SelectBankAdapter() {
        super(R.layout.item_bank_2);
        addChildClickViewIds(R.id.iv_unbind);
        addChildClickViewIds(R.id.ll_item);
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankCardConfigBean item) {
        // tv_status is hidden when checkStatus is "1", so a card that has passed review shows no
        // status label.
        holder.setText(R.id.tv_bank_num, item.bankCard)
                .setText(R.id.tv_bank_name, item.bankName)
                .setGone(R.id.tv_status, TextUtils.equals("1", item.checkStatus));

        LinearLayout llItem = holder.getView(R.id.ll_item);
        // bgColor must be a colour string Color.parseColor accepts, such as "#RRGGBB"; an
        // unparsable value throws.
        llItem.setBackgroundColor(Color.parseColor(item.bgColor));
        //logo
        ImageView ivLogo = holder.getView(R.id.iv_bank_logo);
        ImageView ivUnbind = holder.getView(R.id.iv_unbind);
        ImageView ivSelect = holder.getView(R.id.iv_select);

        GlideUtils.lImg(getContext(), item.imgUrl, ivLogo);

        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvReason = holder.getView(R.id.tv_reason);

        ivSelect.setVisibility(TextUtils.equals("2", type) ? View.VISIBLE : View.GONE);
        ivSelect.setSelected(TextUtils.equals(item.bankCardId, bankCardId));
        // Disabled cards are dimmed to 0.7 alpha. Every other branch resets alpha to 1, because a
        // recycled view may still carry the dimmed value.
        if (TextUtils.equals("1", item.bankStatus)) {//1:禁用
            tvStatus.setText("已禁用");
            tvStatus.setSelected(true);
            llItem.setAlpha(0.7f);
            tvReason.setVisibility(View.GONE);
        } else {
            // checkStatus "0" shows the pending label and "2" shows the rejected label together
            // with the reason. Other values only hide the reason.
            if (TextUtils.equals("0", item.checkStatus)) {
                tvStatus.setText("待审核");
                tvStatus.setSelected(false);
                tvReason.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", item.checkStatus)) {
                tvStatus.setText("已拒绝");
                tvStatus.setSelected(true);
                tvReason.setVisibility(View.VISIBLE);
            } else {
                tvReason.setVisibility(View.GONE);
            }

            llItem.setAlpha(1f);
        }
    }
}
