/*
 * Renders the user's quotes on purchase requests as paged rows. Labels and visibility are derived
 * from the row's status, price type and numeric fields. The constructor registers the tappable
 * child views, so the host's child-click listener receives their taps. Each bind also builds a
 * nested feature list and wires a click on it that opens PurchaseDetailActivity for that row.
 * Statuses "1" and "2" both hide the quote button and the operation area, and they choose the
 * status icon.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

public class MyPriceAdapter extends BaseQuickAdapter<PurchaseListBean, BaseViewHolder> implements LoadMoreModule {
    public MyPriceAdapter(){
        super(R.layout.item_my_price);
        // Only views registered here reach the adapter's child-click listener. An id left out
        // would not report taps.
        addChildClickViewIds(R.id.ll_reject);
        addChildClickViewIds(R.id.ll_deal);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv_category);
        addChildClickViewIds(R.id.iv_phone);
        addChildClickViewIds(R.id.tv_quote);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListBean item) {
        helper
                .setText(R.id.tv_index,(helper.getLayoutPosition() + 1)+"")
                .setText(R.id.tv_category,item.categoryName+"-"+item.grade+"-"+item.bossName)
                .setText(R.id.tv_price,TextUtils.equals("0", item.priceType) ? "随行就市" : item.lowPrice + "~" + item.highPrice)
                .setText(R.id.tv_invalid_date,"有效期："+item.endTime)
                .setText(R.id.tv_place,"交货地点："+(TextUtils.isEmpty(item.shedNumber) ? item.deliverAddress : item.marketName + "  |  " + item.shedNumber + "棚")+
                        (Double.parseDouble(item.weight) == 0 ? "  |  未回皮" : "  |  已回皮"))
                .setGone(R.id.tv_unit,TextUtils.equals("0", item.priceType))
                .setGone(R.id.iv_status,TextUtils.equals("0", item.status))
                .setText(R.id.tv_boss_price,item.bossPrice)
                .setText(R.id.tv_my_price,TextUtils.equals("1", item.status) ? item.bossPrice : item.farmerPrice)
                .setText(R.id.tv_my_price_tip,TextUtils.equals("1", item.status) ? "成交价格：" : "我的报价：")
                .setGone(R.id.ll_boss_price,TextUtils.isEmpty(item.bossPrice)|| Double.parseDouble(item.bossPrice) == 0|| TextUtils.equals("1", item.status))
                .setGone(R.id.view_line,TextUtils.isEmpty(item.bossPrice) || Double.parseDouble(item.bossPrice) == 0)
                .setGone(R.id.ll_operation,TextUtils.isEmpty(item.bossPrice) || Double.parseDouble(item.bossPrice) == 0|| TextUtils.equals("1", item.status)|| TextUtils.equals("2", item.status))
                .setGone(R.id.tv_quote,TextUtils.equals("1", item.status)|| TextUtils.equals("2", item.status))
                .setGone(R.id.iv_bao,Double.parseDouble(item.customerBond)==0 && Double.parseDouble(item.farmerBond)==0)
                .setGone(R.id.iv_wei,TextUtils.isEmpty(item.complainNo));

        RecyclerView rvType = helper.getView(R.id.rv_type);
        // A fresh feature adapter is made on each bind. "a,b" gives two tags, "" gives one empty
        // tag, and trailing commas are dropped by split.
        SaleFeatureAdapter mSaleFeatureAdapter = new SaleFeatureAdapter();
        rvType.setAdapter(mSaleFeatureAdapter);
        mSaleFeatureAdapter.setList(Arrays.asList(item.feature.split(",")));

        ImageView ivStatus  =  helper.getView(R.id.iv_status);

        // Status "0" sets no icon, since iv_status is hidden then. Any other unlisted status also
        // leaves the icon unchanged.
        switch (item.status){
            case "0":
                break;
            case "1":
                ivStatus.setImageResource(R.drawable.ic_success);
                break;
            case "2":
                ivStatus.setImageResource(R.drawable.ic_fail);
                break;
        }

        // The lambda captures item, so the click opens the detail screen for this row and passes
        // its id and marketId.
        RecyclerMarginClickHelper.setOnMarginClickListener(rvType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(getContext(), PurchaseDetailActivity.class,new BUN()
                        .putString("id",item.id)
                        .putString("marketId",item.marketId)
                        .ok());
            }
        });
    }
}
