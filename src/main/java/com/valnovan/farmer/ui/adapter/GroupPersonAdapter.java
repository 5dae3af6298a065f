/*
 * Shows group members as avatar and phone rows, where setType decides whether the first row is
 * treated differently. For any type other than "0", null included, position 0 shows the role label
 * and hides the phone text, and every other row hides the role and shows the member's phone. Type
 * "0" writes the phone on every row and leaves visibilities alone.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.GroupDetailBean;

public class GroupPersonAdapter extends BaseQuickAdapter<GroupDetailBean.MemberListBean, BaseViewHolder> {

    /**
     * setType does not refresh rows; the value only affects rows bound afterwards.
     */
    private String type;

    public GroupPersonAdapter() {
        super(R.layout.item_join_person);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailBean.MemberListBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvRole = helper.getView(R.id.tv_role);
        TextView tvPhone = helper.getView(R.id.tv_phone);

        GlideUtils.lImg(getContext(),item.avatar,ivAvatar,true);

        if (!TextUtils.equals("0",type)){
            // INVISIBLE rather than GONE keeps the space of the hidden view, so role and phone
            // rows keep the same layout.
            tvRole.setVisibility(helper.getLayoutPosition() == 0 ?View.VISIBLE:View.INVISIBLE);
            tvPhone.setVisibility(helper.getLayoutPosition() == 0 ?View.INVISIBLE:View.VISIBLE);
            tvPhone.setText(helper.getLayoutPosition() == 0 ?"130****0000":item.phone);
        }else {
            // Visibilities are not reset in this branch, so they stay as the layout or an earlier
            // bind with another type left them.
            tvPhone.setText(item.phone);
        }
    }
}
