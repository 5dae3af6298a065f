/*
 * Renders the days within one month: each row shows a day label and a grid of that day's photos
 * through a fresh DealDetail4Adapter. Tapping a photo's rl_item collects the URLs of every photo
 * in that day, in list order, and opens the image browser at the tapped index.
 */
package com.valnovan.farmer.ui.adapter.dealdetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BuyDetailBean;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.GridItemDecoration;

import java.util.ArrayList;

public class DealDetail3Adapter extends BaseQuickAdapter<BuyDetailBean.MarketImgsBean.ListBean1.ListBean2, BaseViewHolder> {
    /**
     * Holds the photo adapter from the most recent bind; each convert call replaces it.
     */
    public DealDetail4Adapter photoAdapter;

    public DealDetail3Adapter() {
        super(R.layout.item_deal_detail_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyDetailBean.MarketImgsBean.ListBean1.ListBean2 item) {
        // Passes the date string and the pattern yyyy-MM-dd to DateUtil.getDay, then appends a day
        // suffix to the result.
        helper.setText(R.id.tv_day, DateUtil.getDay(item.dateString, "yyyy-MM-dd") + "日");

        photoAdapter = new DealDetail4Adapter();
        RecyclerView rvDetail3 = helper.getView(R.id.rv_detail_3);

        // The guard keeps recycled rows from adding another 10dp spacing decoration each time they
        // are bound.
        if (rvDetail3.getItemDecorationCount() == 0) {
            rvDetail3.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(UiUtils.dp2Px(getContext(), 10))
                    .setVerticalSpan(UiUtils.dp2Px(getContext(), 10))
                    .setColorResource(R.color.white)
                    .build());
        }

        rvDetail3.setAdapter(photoAdapter);
        photoAdapter.setList(item.list);

        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3 item = (BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3) baseQuickAdapter.getItem(position);

                // Only rl_item is handled here; iv_delete, which DealDetail4Adapter also
                // registers, falls through with no action.
                if (view.getId() == R.id.rl_item) {
                    ArrayList<String> data = new ArrayList<>();
                    ArrayList<BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3> list = (ArrayList<BuyDetailBean.MarketImgsBean.ListBean1.ListBean2.ListBean3>) baseQuickAdapter.getData();

                    for (int j = 0; j < list.size(); j++) {
                        data.add(list.get(j).imageUrl);
                    }

                    // For a day with 3 photos, tapping the second passes all 3 URLs and start
                    // position 1.
                    UiSwitch.imageBrowser(getContext(), data, position);
                }
            }
        });
    }
}
