/*
 * Binds open-group entries into item_group_list rows with market, category and level texts, plus a
 * status badge whose text, background and text colour come from the item's status code. The
 * load-more module lets the list page in further groups.
 */
package com.valnovan.farmer.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OpenGroupListBean;

public class GroupListAdapter extends BaseQuickAdapter<OpenGroupListBean, BaseViewHolder> implements LoadMoreModule {
    public GroupListAdapter() {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGroupListBean item) {
        helper.setText(R.id.tv_market,item.marketName)
                .setText(R.id.tv_category,"品类："+item.categoryName)
                .setText(R.id.tv_level,"级别："+item.level);

        TextView tvStatus= helper.getView(R.id.tv_status);
        // Codes other than "0" to "3" leave the badge as the recycled row last had it; a null
        // status throws NullPointerException in the string switch.
        switch (item.status){
            // Only "0" gets the red gradient badge with white text. "1" and "2" share the light
            // orange badge and grey text, and "3" uses a grey badge with the same grey text.
            case "0":
                tvStatus.setText("进行中");
                // Context.getDrawable resolves the drawable with the context's current theme on
                // every bind.
                tvStatus.setBackground(getContext().getDrawable(R.drawable.shape_gradient_red_radius4));
                tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "1":
                tvStatus.setText("未开始");
                tvStatus.setBackground(getContext().getDrawable(R.drawable.shape_light_orange_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));

                break;
            case "2":
                tvStatus.setText("已取消");
                tvStatus.setBackground(getContext().getDrawable(R.drawable.shape_light_orange_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case "3":
                tvStatus.setText("已结束");
                tvStatus.setBackground(getContext().getDrawable(R.drawable.shape_gray_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
