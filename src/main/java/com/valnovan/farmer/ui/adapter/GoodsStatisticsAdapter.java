/*
 * Draws a ranked list of category statistics: each row shows its rank, name and average price,
 * plus a bar whose width is the row's value divided by a shared divisor and scaled to the screen
 * width minus 30dp. The type passed to the constructor picks the value: 0 uses finishedNum with a
 * weight unit, and 1 uses spentAmount shown as a negative amount. setDivisor must be called before
 * rows bind, and it does not refresh rows already shown. A divisor equal to a row's value makes
 * that bar span the full width.
 */
package com.valnovan.farmer.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BossClassifyChartBean;

public class GoodsStatisticsAdapter extends BaseQuickAdapter<BossClassifyChartBean.ClassifyBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Stays 0.0 until setDivisor is called; dividing by it then gives Infinity or NaN, which the
     * int cast turns into Integer.MAX_VALUE or 0.
     */
    private double divisor;
    private int type;

    public void setDivisor(double divisor) {
        this.divisor = divisor;

    }


    public GoodsStatisticsAdapter(int type) {
        super(R.layout.item_goods_name);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, BossClassifyChartBean.ClassifyBean item) {
        // The rank is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_goods_name, item.category)
                .setText(R.id.tv_unit_price, "均价：" + item.averagePrice + "元");

        TextView tvTotalPrice = helper.getView(R.id.tv_total_price);
        View viewBg = helper.getView(R.id.view_bg);
        // Example: a 1080px-wide screen at density 3 takes off 90px for 30dp, leaving 990px.
        int itemWidth = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dp2Px(getContext(), 30);
        Log.e("itemWidth",itemWidth+"");
        ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();

        // Any type other than 0 or 1 leaves the total text unset and keeps the bar's previous
        // width.
        switch (type) {
            case 0:
                tvTotalPrice.setText(item.finishedNum + "斤");
                // Example: finishedNum 50 and divisor 200 give 0.25, so the width is (int)(990 *
                // 0.25) = 247px.
                layoutParams.width = (int) (itemWidth * (item.finishedNum / divisor));
                Log.e("ssdsssss", item.finishedNum / divisor + "");
                Log.e("width", layoutParams.width + "");
                break;
            case 1:
                layoutParams.width = (int) (itemWidth *(item.spentAmount / divisor));
                Log.e("ssdsssss", item.spentAmount / divisor + "");
                Log.e("width", layoutParams.width + "");
                tvTotalPrice.setText("-¥" + item.spentAmount);
                break;
        }
        viewBg.setLayoutParams(layoutParams);

    }
}
