/*
 * Shows record photos loaded from their image URLs through GlideUtils, each with a delete icon
 * whose visibility follows showDelete. Taps on the photo area and on the delete icon reach the
 * host through the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.RecordDetailBean;

public class PhotoAdapter extends BaseQuickAdapter<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean, BaseViewHolder> {

    /**
     * Read only when a row binds, so after setShowDelete the host must refresh the list for rows
     * already on screen to change.
     */
    private boolean showDelete;

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public PhotoAdapter() {
        super(R.layout.item_photo);
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean item) {
        GlideUtils.lImg(getContext(),item.imageUrl, (ImageView) helper.getView(R.id.iv_photo));
        helper.getView(R.id.iv_delete).setVisibility(showDelete?View.VISIBLE:View.GONE);
    }
}
