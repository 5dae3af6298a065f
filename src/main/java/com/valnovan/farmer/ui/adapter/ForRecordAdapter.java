/*
 * Redemption record list with load-more support. Each row shows goods, market, date, the points
 * spent with a unit label, a goods image and a receive-status tag. setIntegralType chooses the
 * unit word used in every row.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ForRecordBean;

public class ForRecordAdapter extends BaseQuickAdapter<ForRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Unit word appended to point values. Call setIntegralType before rows bind, or the label text
     * concatenates "null".
     */
    private String label;

    public ForRecordAdapter() {
        super(R.layout.item_for_record);
    }

    public void setIntegralType(String id) {
        // "1" selects 新农币. Any other id, including null, selects 积分.
        if (TextUtils.equals("1", id)) {
            label = "新农币";
        } else {
            label = "积分";
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ForRecordBean item) {
        holder.setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_goods_name, item.goodsName)
                .setText(R.id.tv_market, item.marketName)
                .setText(R.id.tv_label, "消耗" + label)
                .setText(R.id.tv_points, item.integralValue + label);

        ImageView ivGoodsPhoto = holder.getView(R.id.iv_goods_photo);
        TextView tvStatus = holder.getView(R.id.tv_status);

        // Loads item.imageUrl into the goods image view.
        GlideUtils.lImg(getContext(), item.imageUrl, ivGoodsPhoto);

        // "0" shows pending and unselected. "1" (completed) and "2" (failed) are both drawn
        // selected, so only their text tells them apart. Other statuses keep the recycled view's
        // text and state.
        switch (item.receiveStatus) {
            case "0":
                tvStatus.setText("待领取");
                tvStatus.setSelected(false);
                break;
            case "1":
                tvStatus.setText("已完成");
                tvStatus.setSelected(true);
                break;
            case "2":
                tvStatus.setSelected(true);
                tvStatus.setText("领取失败");
                break;
        }
    }
}
