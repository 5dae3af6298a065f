/*
 * Binds each goods entry of a points-exchange list into one item_points_exchange row and picks
 * which price blocks to show from the item's goodsType. A caller sets the price suffix once
 * through setActivityType before binding, and convert appends it to every price it writes. Rows
 * are recycled, so convert first resets the views that the "3" branch changes (two visibilities
 * and the name's top margin) and only then runs the switch. Taps on the six registered child views
 * reach the adapter's child-click listener, and the load-more module lets the list page in further
 * goods.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;

public class GoodsAdapter extends BaseQuickAdapter<PointsExchangeBean.GoodsListBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Suffix for every price text; until setActivityType runs it is null, and string concatenation
     * then writes the text null after each price.
     */
    private String label;

    public void setActivityType(String activityType){
        // Only the exact string "1" picks the first suffix; null or any other value picks the
        // second. Nothing is refreshed here, so rows already bound keep the old suffix until they
        // are bound again.
        label = TextUtils.equals("1",activityType)   ? "新农币":"积分";
    }

    public GoodsAdapter() {
        super(R.layout.item_points_exchange);
        // Each registered id sends its taps to the child-click listener with that view's id, so
        // the caller can tell the market block, bank block, both selectors, the whole row and the
        // exchange icon apart.
        addChildClickViewIds(R.id.ll_market);
        addChildClickViewIds(R.id.iv_market_select);
        addChildClickViewIds(R.id.ll_bank);
        addChildClickViewIds(R.id.iv_bank_select);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_exchange);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsExchangeBean.GoodsListBean item) {
        helper.setText(R.id.tv_goods_name,item.goodsName).setText(R.id.tv_store_num,"库存："+item.goodsNums+"个");
        ImageView ivMarketSelect= helper.getView(R.id.iv_market_select);
        ImageView ivBankSelect= helper.getView(R.id.iv_bank_select);
        ImageView ivPhoto= helper.getView(R.id.iv_photo);
        ImageView ivExchange= helper.getView(R.id.iv_exchange);
        LinearLayout llMarket= helper.getView(R.id.ll_market);
        LinearLayout llBank= helper.getView(R.id.ll_bank);
        TextView tvMarketPoints= helper.getView(R.id.tv_market_points);
        TextView tvBankPoints= helper.getView(R.id.tv_bank_points);
        TextView tvMarket= helper.getView(R.id.tv_market);
        TextView tvBank= helper.getView(R.id.tv_bank);
        TextView tvStoreNum= helper.getView(R.id.tv_store_num);
        TextView tvGoodsName= helper.getView(R.id.tv_goods_name);

        GlideUtils.lImg(getContext(),item.imageUrl,ivPhoto);
        // Marks the exchange icon selected when stock is zero: "0" and "0.0" both parse to 0. A
        // null or non-numeric goodsNums makes parseDouble throw.
        ivExchange.setSelected(Double.parseDouble(item.goodsNums)==0);
        // Restored on every bind because case "3" hides both views on whatever recycled row it
        // touches.
        tvMarket.setVisibility(View.VISIBLE);
        tvStoreNum.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) tvGoodsName.getLayoutParams();
        // The first bind of a view stores the layout's own top margin as a tag keyed by the name
        // view's id. Later binds restore that value, so the 12dp margin that case "3" sets does
        // not carry over to a row reused for another goods type.
        if (tvGoodsName.getTag(R.id.tv_goods_name) == null) {
            tvGoodsName.setTag(R.id.tv_goods_name, nameParams.topMargin);
        }
        nameParams.topMargin = (Integer) tvGoodsName.getTag(R.id.tv_goods_name);
        tvGoodsName.setLayoutParams(nameParams);
        // A null goodsType throws NullPointerException here. Values other than "0"–"3" leave the
        // other recycled views as a previous bind set them.
        switch (item.goodsType){
            case "1":
                // Example: integralMarketPrice 100 is written as "100" followed by the suffix
                // chosen in setActivityType.
                tvMarketPoints.setText(item.integralMarketPrice+label);
                tvMarket.setText(item.marketBankName);
                llMarket.setVisibility(View.VISIBLE);
                llBank.setVisibility(View.GONE);
                ivMarketSelect.setVisibility(View.GONE);
                ivBankSelect.setVisibility(View.GONE);
                break;
            case "2":

                tvBankPoints.setText(item.integralPostalPrice+label);
                tvBank.setText(item.marketBankName);

                llMarket.setVisibility(View.GONE);
                llBank.setVisibility(View.VISIBLE);
                ivMarketSelect.setVisibility(View.GONE);
                ivBankSelect.setVisibility(View.GONE);
                break;
            case "0":
                llMarket.setVisibility(View.VISIBLE);
                llBank.setVisibility(View.VISIBLE);
                tvMarketPoints.setText(item.integralMarketPrice+label);
                tvBankPoints.setText(item.integralPostalPrice+label);
                tvMarket.setText(item.marketBankName);
                tvBank.setText(item.marketBankName);
                // Both blocks are visible and on every bind the market selector starts selected
                // and the bank one unselected, whatever the user chose earlier on that row.
                ivMarketSelect.setSelected(true);
                ivBankSelect.setSelected(false);
                ivMarketSelect.setVisibility(View.VISIBLE);
                ivBankSelect.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvMarketPoints.setText(item.integralMarketPrice+label);
                // Unlike the other cases, this one writes marketName instead of marketBankName,
                // and the next lines hide that text anyway.
                tvMarket.setText(item.marketName);
                llMarket.setVisibility(View.VISIBLE);
                llBank.setVisibility(View.GONE);
                ivMarketSelect.setVisibility(View.GONE);
                ivBankSelect.setVisibility(View.GONE);

                tvMarket.setVisibility(View.GONE);
                tvStoreNum.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) tvGoodsName.getLayoutParams();
                // dp2Px turns 12dp into pixels for the current display density; this margin is
                // later undone by the tag restore above.
                layoutParams4.topMargin= UiUtils.dp2Px(getContext(),12);
                tvGoodsName.setLayoutParams(layoutParams4);

                // Sets a 22dp top margin on the exchange icon's layout params object.
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) ivExchange.getLayoutParams();
                layoutParams3.topMargin= UiUtils.dp2Px(getContext(),22);
                tvGoodsName.setLayoutParams(layoutParams4);
                break;
        }
    }
}
