/*
 * Renders a single photo cell in a day's grid. It loads imageUrl into iv_photo through GlideUtils
 * and hides the delete button, so the shared item_photo layout appears without it.
 */
package com.valnovan.farmer.ui.adapter.dealdetail;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BuyDetailBean;

public class DealDetail4Adapter extends BaseQuickAdapter<BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3, BaseViewHolder> {
    public DealDetail4Adapter() {
        super(R.layout.item_photo);
        // Both child views are registered for clicks, but DealDetail3Adapter's listener acts only
        // on rl_item.
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3 item) {
        GlideUtils.lImg(getContext(), item.imageUrl, (ImageView) helper.getView(R.id.iv_photo));
        helper.getView(R.id.iv_delete).setVisibility(View.GONE);
    }
}
