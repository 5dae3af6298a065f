/*
 * Binds each OrderListBean to an item_time_data_3 statement row whose text, badges and action
 * buttons depend on the bean's codes and on list-wide settings passed in through the setters. The
 * setters only store values and convert reads them per row, so the host must set them before rows
 * bind, and visible rows change only when they bind again. convert first fills text and visibility
 * in one chained pass. Next, the isModify switch sets the change badge and the void banners. Last,
 * a block keyed on isDefer and payType sets the three action buttons, and it overrides the chain
 * for those buttons.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.widget.LeanTextView;

/**
 * 对账单适配器
 */
public class StatementStatus2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    private boolean showDelete;
    private boolean showOwner;
    /**
     * Page-wide pay filter. It starts null, which TextUtils.isEmpty treats as empty. The values
     * "-1", "0", "1" and "2" each change which buttons and badges show.
     */
    private String isPay;
    /**
     * A value of "4" makes the person line show the owner; the empty default shows the agent.
     */
    private String userType = "";
    /**
     * When true, the index is the raw layout position, so the first row reads 0 without a header.
     * When false, the index is one-based.
     */
    private boolean indexShow;

    /**
     * Every action area of the row is registered as a child click, so a host listener can tell
     * which one was tapped. The visibility of each area is set later, in convert.
     */
    public StatementStatus2Adapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
        addChildClickViewIds(R.id.ll_share);
        addChildClickViewIds(R.id.ll_already_pay);
        addChildClickViewIds(R.id.ll_make_price);
        addChildClickViewIds(R.id.ll_qr_code);
        addChildClickViewIds(R.id.ll_delete);
        addChildClickViewIds(R.id.ll_more);
        addChildClickViewIds(R.id.ll_invalid);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setShowOwner(boolean showOwner) {
        this.showOwner = showOwner;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setUserType(String userType){
        this.userType = userType;
    }

    public void setIndexShow(boolean indexShow) {
        this.indexShow = indexShow;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // An isDefer of "0" means the price is still pending, so payable, unit price and total
        // show 待开价. Otherwise payable is amount when isSelf is "1", else payAmount. The scale fee
        // hides only for the exact strings "0元" or "0.00元", so "0.0元" still shows. An empty
        // grossWeightStr shows the single-weight block; otherwise the multi block puts each label
        // string before its weight. ll_menu hides when isPay is empty and isSelf is "1", or
        // isModify is "2", or isPay is "-1", because && binds before ||. ll_share is always
        // hidden.
        holder.setText(R.id.tv_index, "" + (indexShow ? holder.getLayoutPosition() : holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_pay, TextUtils.equals("0", item.isDefer) ? "待开价" : TextUtils.equals("1", item.isSelf) ? "应付：" + item.amount : "应付：" + item.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_person_name_1, "货主：" + item.bossName)
                .setGone(R.id.tv_person_name_1, !showOwner)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, TextUtils.equals("4", userType) ? "货主：" + item.bossName : "代收：" + item.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_multi, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, !TextUtils.equals("0", item.isDefer) ? "单价：" + item.price : "单价：待开价")
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_scale_fee, "过磅费：" + item.scaleFee)
                .setGone(R.id.tv_scale_fee, TextUtils.equals(item.scaleFee, "0元") || TextUtils.equals(item.scaleFee, "0.00元"))
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_menu, TextUtils.isEmpty(isPay) && TextUtils.equals("1", item.isSelf) || TextUtils.equals("2",item.isModify) || TextUtils.equals("-1",isPay))
                .setGone(R.id.ll_share,true)
                .setGone(R.id.ll_already_pay, TextUtils.equals("0", isPay) || TextUtils.equals("2",isPay))
                .setGone(R.id.ll_invalid, TextUtils.equals("1", isPay) || TextUtils.equals("2",isPay))
                .setGone(R.id.ll_make_price, !TextUtils.equals("0", item.isDefer))
        ;
        // A voided row (isModify "2") keeps ll_invalid in the layout but disables it, so it stops
        // taking clicks. The isPay-based setGone calls for the three action buttons above are
        // overridden by the block further down.
        holder.getView(R.id.ll_invalid).setEnabled(!TextUtils.equals("2", item.isModify));

        ImageView ivAlreadyChange = holder.getView(R.id.iv_already_change);
        ImageView ivAlreadyChange1 = holder.getView(R.id.iv_already_change_1);
        RelativeLayout rlInvalid = holder.getView(R.id.rl_invalid);
        LeanTextView tvInvalidDate = holder.getView(R.id.tv_invalid_date);
        RelativeLayout rlInvalid1 = holder.getView(R.id.rl_invalid1);
        LeanTextView tvInvalidDate1 = holder.getView(R.id.tv_invalid_date1);
        // The selected state of iv_time_select, read from this row's own view, decides which of
        // the two void banners a voided row uses.
        ImageView ivTimeSelect = holder.getView(R.id.iv_time_select);
        // isModify must not be null, or the String switch throws. For "0", the changed badge is
        // shown only when isPay is non-empty or isSelf is "0", and isPay is not "-1"; otherwise the
        // badge and banners are hidden. Any other isModify value leaves the views as they were.
        switch (item.isModify) {
            case "0":
                ivAlreadyChange.setVisibility(View.GONE);
                ivAlreadyChange1.setVisibility(View.GONE);
                rlInvalid.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(isPay) || TextUtils.equals("0", item.isSelf)) {
                    if (!TextUtils.equals("-1",isPay)) {
                        ivAlreadyChange.setVisibility(View.VISIBLE);
                        ivAlreadyChange1.setVisibility(View.VISIBLE);
                        rlInvalid.setVisibility(View.GONE);
                        rlInvalid1.setVisibility(View.GONE);
                        ivAlreadyChange.setImageResource(R.drawable.ic_already_change);
                        ivAlreadyChange1.setImageResource(R.drawable.ic_already_change);
                    }
                }
                break;
            case "1":
                ivAlreadyChange.setVisibility(View.GONE);
                ivAlreadyChange1.setVisibility(View.GONE);
                rlInvalid.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.GONE);
                break;
            case "2":
                ivAlreadyChange.setVisibility(View.GONE);
                ivAlreadyChange1.setVisibility(View.GONE);
                // With iv_time_select selected, rl_invalid shows and rl_invalid1 hides; when it is
                // unselected, the reverse happens. Both date views get cancelTime, so whichever
                // banner shows carries the date.
                if (ivTimeSelect.isSelected()) {
                    rlInvalid.setVisibility(View.VISIBLE);
                    rlInvalid1.setVisibility(View.GONE);
                } else {
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.VISIBLE);
                }
                tvInvalidDate.setText(item.cancelTime);
                tvInvalidDate1.setText(item.cancelTime);
                break;
        }

        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);

        LinearLayout llAlreadyPay = holder.getView(R.id.ll_already_pay);
        LinearLayout llMakePrice = holder.getView(R.id.ll_make_price);
        LinearLayout llInvalid = holder.getView(R.id.ll_invalid);
        // This block runs after the chain, so the visibilities it sets are final. A pending price
        // (isDefer "0") shows only the make-price button. Otherwise payType "1" (credit) shows
        // only the already-paid button, and any other payType shows only the void button. Example:
        // with isPay "0", isDefer "1" and payType "1", the chain hid ll_already_pay, yet it ends
        // up visible here.
        if (TextUtils.equals("0", item.isDefer)) {
            llMakePrice.setVisibility(View.VISIBLE);
            llAlreadyPay.setVisibility(View.GONE);
            llInvalid.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("1", item.payType)) {
                llMakePrice.setVisibility(View.GONE);
                llAlreadyPay.setVisibility(View.VISIBLE);
                llInvalid.setVisibility(View.GONE);
            } else {
                llMakePrice.setVisibility(View.GONE);
                llAlreadyPay.setVisibility(View.GONE);
                llInvalid.setVisibility(View.VISIBLE);
            }
        }
        // A null payType throws in this String switch. Codes outside "0" to "5" leave the
        // settlement text unchanged.
        switch (item.payType) {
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
}
