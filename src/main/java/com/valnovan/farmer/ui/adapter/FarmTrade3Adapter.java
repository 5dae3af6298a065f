/*
 * Renders one settlement-order row of the trade list and handles taps on the row, its photo link
 * and its sale link. convert fills a collapsed summary panel and an expanded detail panel from the
 * same bean, and item.isExpand decides which one shows. onChildClick flips that flag. When it
 * expands a row it asks the injected presenter for weighing images and then has the owning adapter
 * rebind the row. The presenter must be set through setFarmerDealPresenter before any row is
 * tapped open, because the expand path calls it directly.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.DealPhotoActivity;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.sale.SaleDetailActivity;
import com.valnovan.farmer.ui.widget.LeanTextView;

import java.util.ArrayList;

public class FarmTrade3Adapter extends BaseItemProvider<FarmerTradeTodayBean> {

    /**
     * Gross and tare image lists from the most recent getWeightImg response. They are shared by
     * every row, overwritten on each expansion, and read only to decide whether the photo link
     * shows.
     */
    private ArrayList<WeightImgBean.ListGrossBean> listGross;
    private ArrayList<WeightImgBean.ListGrossBean> listTare;
    private CommonFarmerDealPresenter farmerDealPresenter;

    /**
     * FarmTradeAdapter.setFarmerDealPresenter calls this. The field stays null until then.
     */
    public void setFarmerDealPresenter(CommonFarmerDealPresenter farmerDealPresenter) {
        this.farmerDealPresenter = farmerDealPresenter;
    }

    public FarmTrade3Adapter() {
        // Mended: ll_sale had a case in onChildClick but was never registered, so the sale-order
        // link of a settlement row did nothing; it is now routed to onChildClick as well.
        addChildClickViewIds(R.id.ll_item, R.id.ll_photo, R.id.ll_sale);
    }

    @Override
    public int getItemViewType() {
        // Must equal the status value that FarmTradeAdapter.getItemType returns, so beans with
        // status 2 are bound by this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_farm_trade_3;
    }

    @Override
    public void convert(BaseViewHolder helper, FarmerTradeTodayBean item) {
        // The index is the 1-based layout position. The serial number keeps only the last four
        // characters of orderNo, so "ABC123456" shows "3456" and an orderNo of four or fewer
        // characters shows whole; orderNo must be non-null. The collecting party is bossName when
        // priceOpen is "0" and agentName otherwise. The scale-fee line hides only for the exact
        // strings "0元" and "0.00元". ll_photo follows hideTare, ll_sale hides when auctionNo is
        // empty, and iv_sale shows only when auctionFlag is "0".
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, TextUtils.isEmpty(item.categoryName) ? "未知" : item.categoryName)
                //结算单说明
                .setText(R.id.tv_pay_style, "结算单")
                //单价是否待开价  0:是  1:否
                .setText(R.id.tv_price, TextUtils.equals("0", item.isDefer) ? "待开价" : item.payAmount)
                .setText(R.id.tv_deal_no, "流水号：" + (item.orderNo.length() > 4 ? item.orderNo.substring(item.orderNo.length() - 4) : item.orderNo))
                //代收方
                .setText(R.id.tv_collection_name, "代收：" + (TextUtils.equals("0", item.priceOpen) ? item.bossName : item.agentName))
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_loss, "损耗：" + item.loss)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                //总价
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_scale_fee, "过磅费：" + item.scaleFee)
                .setText(R.id.tv_shed_num, "卸货棚号：" + item.shedNumber + "棚-" + item.taskTitle)
                .setGone(R.id.tv_scale_fee, TextUtils.equals(item.scaleFee, "0元") || TextUtils.equals(item.scaleFee, "0.00元"))
                .setText(R.id.tv_person_name_4, "货主：" + item.bossName)
                .setText(R.id.tv_goods_weight_4, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_4, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_4, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_4, "交易时间：" + item.createTime)
                .setGone(R.id.ll_photo, item.hideTare)
                .setGone(R.id.ll_sale, TextUtils.isEmpty(item.auctionNo))
                .setGone(R.id.tv_shed_num, TextUtils.isEmpty(item.shedNumber))
                .setGone(R.id.iv_sale, !TextUtils.equals("0", item.auctionFlag));

        RelativeLayout rlDeal = helper.getView(R.id.rl_deal);
        RelativeLayout rlInfo = helper.getView(R.id.rl_base_info);
        TextView tvClearingForm = helper.getView(R.id.tv_clearing_form);
        ImageView tvTimeSelect = helper.getView(R.id.iv_time_select);
        RelativeLayout rlRright = helper.getView(R.id.rl_invalid);
        LeanTextView tvInvalidDate = helper.getView(R.id.tv_invalid_date);
        RelativeLayout rlInvalid1 = helper.getView(R.id.rl_invalid1);
        LeanTextView tvInvalidDate1 = helper.getView(R.id.tv_invalid_date1);

        // "0" and "1" hide both void banners, and "2" shows rl_invalid1 with the cancel time.
        // rl_invalid stays hidden in every listed case even though its date text is filled. Other
        // values leave both banners as the recycled view last had them.
        switch (item.isModify) {
            case "0":
            case "1":
                rlRright.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.GONE);
                break;
            case "2":
                rlRright.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.VISIBLE);
                tvInvalidDate.setText(item.cancelTime);
                tvInvalidDate1.setText(item.cancelTime);
                break;
        }

        //是否展开
        rlInfo.setVisibility(item.isExpand ? View.GONE : View.VISIBLE);
        //是否展开
        rlDeal.setVisibility(item.isExpand ? View.VISIBLE : View.GONE);
        // With the two lines above, an expanded row shows rl_deal and hides rl_base_info. The
        // arrow icon's selected state tracks the same flag.
        tvTimeSelect.setSelected(item.isExpand);
        //结算方式 0:现金 1:赊欠 2:银行卡转账 3:线上支付 4:微信支付 5:支付宝
        switch (item.payType) {
            // A payType outside "0" to "5" leaves tv_clearing_form with whatever text the recycled
            // view last had.
            case "0":
                tvClearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                tvClearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                tvClearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                tvClearingForm.setText("结算方式：线上支付");
                break;
            case "4":
                tvClearingForm.setText("结算方式：微信支付");
                break;
            case "5":
                tvClearingForm.setText("结算方式：支付宝");
                break;
        }

    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, FarmerTradeTodayBean data, int position) {
        // Only the three ids registered in the constructor reach this switch.
        switch (view.getId()) {
            case R.id.ll_photo:
                // The photo screen gets the order number under the key "orderNo".
                UiSwitch.bundle(getContext(), DealPhotoActivity.class,
                        new BUN().putString("orderNo", data.orderNo).ok());
                break;
            case R.id.ll_item:
                // The flag lives on the bean, so the expanded state survives rebinding and
                // recycling. Collapsing makes no network call.
                data.isExpand = !data.isExpand;
                if (data.isExpand){
                    // The request is asynchronous, so the synchronous rebind below usually draws
                    // the row expanded first. The callback then redraws it once hideTare is
                    // updated.
                    farmerDealPresenter.getWeightImg(data.orderNo, new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            WeightImgBean weightImgBean = (WeightImgBean) res.getData();
                            listGross = weightImgBean.listGross;
                            listTare = weightImgBean.listTare;
                            // If either list has entries, hideTare is cleared so ll_photo appears.
                            // If both are empty, hideTare keeps its earlier value. Both lists must
                            // be non-null for these size checks.
                            if (listGross.size() > 0 || listTare.size() >0){
                                data.hideTare = false;
                            }else {
                                data.isExpand = true;
                            }
                            // Rebinds the row at the position captured when it was tapped.
                            getAdapter().setData(position,data);
                            return false;
                        }
                    });
                }
                // Redraws the row at once so the toggle shows without waiting for the request.
                getAdapter().setData(position,data);
                break;
            case R.id.ll_sale:
                // The sale detail screen gets the auction number under the key "auctionNo".
                // convert only shows ll_sale when auctionNo is non-empty.
                UiSwitch.bundle(getContext(), SaleDetailActivity.class, new BUN().putString("auctionNo", data.auctionNo).ok());
                break;
        }
    }
}
