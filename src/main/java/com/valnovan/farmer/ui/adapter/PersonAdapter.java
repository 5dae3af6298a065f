/*
 * Binds a paged list of people for choosing collectors. Each BossListBean supplies the avatar
 * (loaded through GlideUtils), alias name and phone. Its isSelect and type strings decide the
 * check-button image and the role tag. Taps on the whole row and on the check button reach the
 * host through the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BossListBean;

public class PersonAdapter extends BaseQuickAdapter<BossListBean, BaseViewHolder> implements LoadMoreModule {

    public PersonAdapter() {
        super(R.layout.item_select_collection);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    protected void convert(BaseViewHolder helper, BossListBean item) {
        GlideUtils.lAvatar2(getContext(),item.avatar, helper.getView(R.id.iv_portrait));
        helper.setText(R.id.tv_name, item.aliasName)
                .setText(R.id.tv_phone, item.phone);
        ImageView ivCheckButton = helper.getView(R.id.iv_check_button);
        TextView tvtype = helper.getView(R.id.tv_type);
        // Both views are set visible on every bind because nothing else in this adapter changes
        // their visibility.
        ivCheckButton.setVisibility(View.VISIBLE);
        tvtype.setVisibility(View.VISIBLE);

        // isSelect "1" shows the unchecked image and "0" the gray checked image. Any other value,
        // null included, falls through to a checked image chosen by role: orange for type "1" and
        // the plain one for type "3".
        boolean equals = TextUtils.equals("1", item.isSelect);
        if (equals) {
            ivCheckButton.setImageResource(R.drawable.ic_unchecked);
        } else if(TextUtils.equals("0", item.isSelect)){
            ivCheckButton.setImageResource(R.drawable.ic_checked_gray);
        }else {
            switch (item.type){
                case "1":
                    ivCheckButton.setImageResource(R.drawable.ic_checked_orange);
                    break;
                case "3":
                    ivCheckButton.setImageResource(R.drawable.ic_checked);
                    break;
            }
        }
        // Type "1" labels the tag 合伙人 (partner) and leaves it unselected. Type "3" labels it 代收
        // (collecting agent) and selects it, so the two roles get different tag styling.
        switch (item.type){
            case "1":
                tvtype.setText("合伙人");
                tvtype.setSelected(false);
                break;
            case "3":
                tvtype.setText("代收");
                tvtype.setSelected(true);
                break;
        }

    }
}
