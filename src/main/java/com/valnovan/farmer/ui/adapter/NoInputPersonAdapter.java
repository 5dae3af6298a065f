/*
 * Lists staff as rows of nickname, phone and avatar, taken from TaskFeeListBean.ListEmptyBean
 * entries. The avatar is loaded through GlideUtils.lAvatar into the row's image view.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskFeeListBean;

public class NoInputPersonAdapter extends BaseQuickAdapter<TaskFeeListBean.ListEmptyBean, BaseViewHolder> {
    public NoInputPersonAdapter() {
        super(R.layout.item_no_input_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskFeeListBean.ListEmptyBean item) {
        helper
                .setText(R.id.tv_name, item.staffNickName)
                .setText(R.id.tv_phone, item.staffPhone);

        GlideUtils.lAvatar(getContext(), item.staffAvatar, (ImageView) helper.getView(R.id.iv_avatar));
    }
}
