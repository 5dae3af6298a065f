/*
 * Binds article rows, showing the title, creation time and view count, and supports paged loading
 * through LoadMoreModule. There is no click handling here, so item taps are left to the host.
 */
package com.valnovan.farmer.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.MsgArticleListBean;

public class ScienceInfoAdapter extends BaseQuickAdapter<MsgArticleListBean, BaseViewHolder> implements LoadMoreModule {


    public ScienceInfoAdapter() {
        super(R.layout.item_science_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MsgArticleListBean item) {

        holder.setText(R.id.tv_title,item.articleTitle)
                .setText(R.id.tv_date,item.createTime)
                .setText(R.id.tv_see_count,item.totalView);
    }
}
