/*
 * Binds OrderListBean orders into item_time_data_3 rows that hold a compact block and an expanded
 * block, with LoadMoreModule letting the list load further pages. convert fills both blocks' texts
 * in one chain, then picks the settlement label from payType, the visible block from isExpand when
 * isFarmer is set, and the void notice from isModify. setFarmer does not refresh rows, so it has
 * to be called before rows bind for its value to show.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.widget.LeanTextView;

/**
 * Paged order-statement rows; row, tare-photo, expand-toggle and title taps go to the
 * child-click listener.
 */
public class Statement2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read by convert for service-fee visibility and for swapping the compact and expanded blocks;
     * false until setFarmer is called.
     */
    private boolean isFarmer;

    public Statement2Adapter() {
        super(R.layout.item_time_data_3);

        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_photo);
        addChildClickViewIds(R.id.iv_time_select);
        addChildClickViewIds(R.id.ll_title);
    }

    public void setFarmer(boolean farmer) {
        isFarmer = farmer;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderListBean data) {
        // Placeholder text replaces pay, both unit prices and total price when isDefer equals "0".
        // tv_goods_name shows bossName when priceOpen is "0", else agentName. Exactly one weight
        // layout shows: the multi-line one when grossWeightStr is non-empty. Service charge hides
        // only for a non-farmer view with isSelf "1"; scale fee hides only for the exact strings
        // "0元" or "0.00元", so "0.0元" still shows. The phone icon and menu are always hidden, the
        // compact owner line always shown, and the auction icon shows only when auctionFlag is
        // "0".
        viewHolder
                .setText(R.id.tv_index, "" + viewHolder.getLayoutPosition())
                .setText(R.id.tv_title, data.categoryName)
                .setText(R.id.tv_pay,TextUtils.equals("0",data.isDefer)?"待开价":data.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + data.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0",data.isDefer)?"单价：待开价":"单价：" + data.price)
                .setText(R.id.tv_place_1, "交易地点：" + data.marketName)
                .setText(R.id.tv_person_name_1, "货主：" + data.bossName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + data.createTime)
                .setText(R.id.tv_goods_name, "代收：" + (TextUtils.equals("0", data.priceOpen) ? data.bossName : data.agentName))
                .setText(R.id.tv_person_name, "货主：" + data.bossName)
                //毛重，皮重，净重，损耗
                .setText(R.id.tv_rough_weight,"毛重："+data.grossWeight)
                .setText(R.id.tv_tare,"皮重："+data.tareWeight)
                .setText(R.id.tv_rough_weight_multi,data.grossWeightStr+data.grossWeight)
                .setText(R.id.tv_tare_multi,data.tareWeightStr+data.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + data.weight)
                .setText(R.id.tv_loss,"损耗："+data.loss+"kg")
                //单价
                .setText(R.id.tv_unit_price,!TextUtils.equals("0",data.isDefer)?"单价：" + data.price:"单价：待开价")
                //总价是否是待开价才显示
                .setText(R.id.tv_total_price,TextUtils.equals("0",data.isDefer)?"总价：待开价":"总价：" + data.amount)
                //服务费和过磅费
                .setText(R.id.tv_service_charge,"服务费："+data.serviceFee)
                .setGone(R.id.tv_service_charge,!isFarmer && TextUtils.equals("1", data.isSelf))
                .setText(R.id.tv_scale_fee,"过磅费："+(data.scaleFee))
                .setGone(R.id.tv_scale_fee,TextUtils.equals(data.scaleFee,"0元")||TextUtils.equals(data.scaleFee,"0.00元"))
                .setText(R.id.tv_place, "交易地点：" + data.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + data.createTime)
                .setGone(R.id.iv_phone, true)
                .setGone(R.id.tv_person_name_1, false)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(data.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(data.grossWeightStr))
                .setGone(R.id.ll_photo, data.hideTare) //皮重图片
                .setGone(R.id.iv_sale, !TextUtils.equals("0", data.auctionFlag)) //是否拍卖
                .setGone(R.id.ll_menu, true);

        TextView tvClearingForm = viewHolder.getView(R.id.tv_clearing_form);
        // Six payType codes, "0" to "5", each get a settlement label; any other code leaves the
        // label's earlier text.
        switch (data.payType) {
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

        RelativeLayout rlBaseInfo = viewHolder.getView(R.id.rl_base_info);
        RelativeLayout rlMoreInfo = viewHolder.getView(R.id.rl_more_info);
        // Only farmer views swap blocks, with isExpand showing the expanded one; otherwise both
        // blocks keep the visibility they already had.
        if (isFarmer) {
            rlBaseInfo.setVisibility(data.isExpand ? View.GONE : View.VISIBLE);
            rlMoreInfo.setVisibility(data.isExpand ? View.VISIBLE : View.GONE);
        }

        RelativeLayout rlInvalid = viewHolder.getView(R.id.rl_invalid);
        LeanTextView tvInvalidDate = viewHolder.getView(R.id.tv_invalid_date);
        RelativeLayout rlInvalid1 = viewHolder.getView(R.id.rl_invalid1);
        LeanTextView tvInvalidDate1 = viewHolder.getView(R.id.tv_invalid_date1);

        ImageView ivTimeSelect = viewHolder.getView(R.id.iv_time_select);
        // The toggle icon's selected flag is set from isExpand here and read back by the isModify
        // switch, so it must be assigned first.
        ivTimeSelect.setSelected(data.isExpand);

        // isModify "2" writes cancelTime into both notices and shows only one of them: the first
        // when expanded, the second when collapsed. Codes "0" and "1" hide both; other codes leave
        // them untouched.
        switch (data.isModify) {
                case "0":
                case "1":
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.GONE);
                    break;
                case "2":
                    if (ivTimeSelect.isSelected()) {
                        rlInvalid.setVisibility(View.VISIBLE);
                        rlInvalid1.setVisibility(View.GONE);
                    } else {
                        rlInvalid.setVisibility(View.GONE);
                        rlInvalid1.setVisibility(View.VISIBLE);
                    }
                    tvInvalidDate.setText(data.cancelTime);
                    tvInvalidDate1.setText(data.cancelTime);
                    break;
            }
    }
}
