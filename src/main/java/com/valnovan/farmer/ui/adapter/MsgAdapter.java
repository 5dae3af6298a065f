/*
 * Renders paged messages with a title, date, image and content. The image is loaded through
 * GlideUtils, and the content is HTML.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MsgBean;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements LoadMoreModule {
    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper
                .setText(R.id.tv_msg_title, item.msgTitle)
                .setText(R.id.tv_msg_date, item.createTime)
                .setGone(R.id.view_point, TextUtils.equals("1", item.isView));

        GlideUtils.lImg(getContext(), item.pic, (ImageView) helper.getView(R.id.iv_msg));

        TextView tvContent = helper.getView(R.id.tv_content);
        // Html.fromHtml turns the tags in msgContent into styled text instead of showing them
        // literally.
        tvContent.setText(Html.fromHtml(item.msgContent));
    }
}
