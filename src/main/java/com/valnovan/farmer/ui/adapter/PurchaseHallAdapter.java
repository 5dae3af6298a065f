/*
 * Binds purchase-request rows for the purchase hall list, one PurchaseListBean per row, and
 * supports paged loading through LoadMoreModule. Each bind fills the text fields, hides the unit,
 * status and bond views according to the item's codes, and fills a nested list from the
 * comma-separated feature string. Taps on the nested list's margin open PurchaseDetailActivity
 * directly, while the three registered child views are left to the host's child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PurchaseListBean;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.sale.adapter.SaleFeatureAdapter;
import com.valnovan.farmer.utils.RecyclerMarginClickHelper;

import java.util.Arrays;

public class PurchaseHallAdapter extends BaseQuickAdapter<PurchaseListBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Registers ll_item, tv_boss and iv_phone so that BaseQuickAdapter sends their taps to the
     * host's child-click listener.
     */
    public PurchaseHallAdapter() {
        super(R.layout.item_purchase_price);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv_boss);
        addChildClickViewIds(R.id.iv_phone);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PurchaseListBean item) {
        // The index is 1-based from the layout position, so the first row reads 1. A priceType of
        // "0" shows fixed text and hides tv_unit; otherwise lowPrice "2.5" and highPrice "3" give
        // "2.5~3". tv_boss shows only the first character of bossName, so bossName must be
        // non-empty. When shedNumber is empty, the place is deliverAddress; otherwise it is the
        // market name plus the shed number. iv_bao is hidden only when both bonds parse to zero,
        // e.g. "0.00" and "0", so both must be numeric strings.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_category, item.categoryName + "-" + item.grade)
                .setText(R.id.tv_price, TextUtils.equals("0", item.priceType) ? "随行就市" : item.lowPrice + "~" + item.highPrice)
                .setText(R.id.tv_date, "有效期：" + item.endTime)
                .setText(R.id.tv_my_price, item.farmerPrice)
                .setText(R.id.tv_weight, "求购量：" + item.weight + "kg")
                .setText(R.id.tv_boss, item.bossName.charAt(0) + "老板")
                .setText(R.id.tv_place, "交货地点：" + (TextUtils.isEmpty(item.shedNumber) ? item.deliverAddress : item.marketName + "  |  " + item.shedNumber + "棚"))
                .setGone(R.id.tv_unit, TextUtils.equals("0", item.priceType))
                .setGone(R.id.iv_status, !Arrays.asList("0", "1", "2").contains(item.bidStatus))
                .setGone(R.id.iv_bao, Double.parseDouble(item.customerBond) == 0 && Double.parseDouble(item.farmerBond) == 0);

        RecyclerView rvType = holder.getView(R.id.rv_type);
        // A new adapter is built on every bind, so a recycled row never shows the previous item's
        // features; "a,b" yields two entries.
        SaleFeatureAdapter featureAdapter = new SaleFeatureAdapter();
        rvType.setAdapter(featureAdapter);
        featureAdapter.setList(Arrays.asList(item.feature.split(",")));

        //状态
        ImageView ivStatus = holder.getView(R.id.iv_status);
        // Only codes 0, 1 and 2 get an image. Other codes set none, but iv_status is already
        // hidden for them, so a stale image from a recycled row stays out of sight.
        switch (item.bidStatus) {
            case "0":
                ivStatus.setImageResource(R.drawable.ic_bjz);
                break;
            case "1":
                ivStatus.setImageResource(R.drawable.ic_ycj);
                break;
            case "2":
                ivStatus.setImageResource(R.drawable.ic_ysb);
                break;
        }

        // Taps on the nested list's margin open the detail screen and pass purchaseNo and marketId
        // under those keys.
        RecyclerMarginClickHelper.setOnMarginClickListener(rvType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(getContext(), PurchaseDetailActivity.class,
                        new BUN().putString("purchaseNo", item.purchaseNo)
                                .putString("marketId", item.marketId).ok());
            }
        });
    }
}
