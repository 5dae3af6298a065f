/*
 * Backs a photo grid of image paths or URLs in which the string "-1" marks the add-photo tile.
 * Taps on a tile or on its delete icon reach the host through the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;

public class PhotoAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAddAdapter() {
        super(R.layout.item_add_photo);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.rl_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // The "-1" entry gets the add icon and no delete button. Every other string is loaded as
        // an image through GlideUtils and shows the delete button.
        if (TextUtils.equals("-1",item)){
            imageView.setImageResource(R.drawable.ic_add_photo);
            iv_delete.setVisibility(View.GONE);
        }else {
            GlideUtils.lImg(getContext(),item,imageView);
            iv_delete.setVisibility(View.VISIBLE);
        }
    }
}
