/*
 * Shows a selectable list of people (avatar, alias, phone) with a check button and a role label,
 * and supports load-more paging. Clicks on the row and on the check button are routed to the
 * host's child-click listener. What the check button and label show comes only from each item's
 * isShow and type fields, so callers change selection by editing those fields and rebinding.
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
import com.valnovan.farmer.ui.bean.BossAgentBean;

public class CollectionAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> implements LoadMoreModule {

    public CollectionAdapter() {
        super(R.layout.item_select_collection);
        // Registering both ids lets the host tell a row tap apart from a tap on the check icon.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossAgentBean bossAgentBean) {
        GlideUtils.lAvatar2(getContext(), bossAgentBean.avatar, holder.getView(R.id.iv_portrait));
        holder.setText(R.id.tv_name, bossAgentBean.aliasName).setText(R.id.tv_phone, bossAgentBean.phone);

        ImageView checkButton = holder.getView(R.id.iv_check_button);
        TextView type = holder.getView(R.id.tv_type);
        // isShow 0 hides the button; any other value shows it.
        checkButton.setVisibility(bossAgentBean.isShow == 0 ? View.GONE : View.VISIBLE);
        // Only isShow 2 lets type choose the icon: "1" gives the orange check, "3" the plain
        // check, anything else unchecked. Other visible states (for example 1) always show
        // unchecked.
        if (bossAgentBean.isShow == 2) {
            switch (bossAgentBean.type) {
                case "1":
                    checkButton.setImageResource(R.drawable.ic_checked_orange);
                    break;
                case "3":
                    checkButton.setImageResource(R.drawable.ic_checked);
                    break;
                default:
                    checkButton.setImageResource(R.drawable.ic_unchecked);
                    break;

            }
        } else {
            checkButton.setImageResource(R.drawable.ic_unchecked);
        }

        //3或者5 变色
        type.setSelected(TextUtils.equals("3",bossAgentBean.type) ||TextUtils.equals("5",bossAgentBean.type));

        // Type "3" and "5" share one label and the selected style above; values other than "0",
        // "1", "3" or "5" set no label text here.
        switch (bossAgentBean.type){
            case "0":
                type.setText("创建者");
                break;
            case "1":
                type.setText("合伙人");
                break;
            case "3":
            case "5":
                type.setText("代收");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
