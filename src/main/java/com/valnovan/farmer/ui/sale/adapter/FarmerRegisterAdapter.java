/*
 * Binds each auction registration record to a row of item_market_register. Most of what the row
 * shows depends on the string code in applyStatus, which runs from "0" to "3". The constructor
 * registers tv_request and ll_delete as child-click targets, so the hosting screen gets taps on
 * them through the adapter's child click listener. LoadMoreModule adds the library's paging
 * support. convert first sets the text and visibility that every code shares. Then, only when
 * status is non-empty, it switches on applyStatus to fill in the number label, the date line and
 * the request button.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.AuctionFarmerListBean;
import com.valnovan.farmer.utils.DateUtil;

public class FarmerRegisterAdapter extends BaseQuickAdapter<AuctionFarmerListBean, BaseViewHolder> implements LoadMoreModule{

    public FarmerRegisterAdapter() {
        super(R.layout.item_market_register);
        addChildClickViewIds(R.id.tv_request);
        addChildClickViewIds(R.id.ll_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AuctionFarmerListBean bean) {
        // The row number is the 1-based layout position, so position 0 shows "1". For code "2" the
        // keeper line shows remark instead of the "管理员：" keeper name. The keeper line is hidden
        // for codes "0" and "3". The request button and the divider are hidden for code "1".
        baseViewHolder.setText(R.id.tv_index,"" + (baseViewHolder.getLayoutPosition() + 1))
                .setText(R.id.tv_keeper, TextUtils.equals("2", bean.applyStatus) ? bean.remark : "管理员：" + bean.keeperName)
                .setText(R.id.tv_market,bean.marketName)
                .setGone(R.id.tv_request, TextUtils.equals("1", bean.applyStatus))
                .setGone(R.id.tv_keeper, TextUtils.equals("0", bean.applyStatus) || TextUtils.equals("3", bean.applyStatus))
                .setGone(R.id.line, TextUtils.equals("1", bean.applyStatus));
        TextView tvSaleNo = baseViewHolder.getView(R.id.tv_sale_no);
        TextView tvDate = baseViewHolder.getView(R.id.tv_date);
        TextView tvRequest = baseViewHolder.getView(R.id.tv_request);
        // When status is empty, this call leaves the number, date and request views unchanged. For
        // an applyStatus outside "0" to "3", the switch also leaves them unchanged, apart from the
        // date colour.
        if(!TextUtils.isEmpty(bean.status)){
            tvDate.setTextColor(Color.parseColor("#666666"));
            switch (bean.applyStatus){
                case "0":
                    //{待审核--无拍卖号}
                    tvSaleNo.setText("待审核");
                    tvSaleNo.setTextColor(Color.parseColor("#22D59D"));
                    // createTime must be in "yyyy-MM-dd HH:mm:ss". It is converted to a timestamp
                    // and back with "yyyy-MM-dd", so only the date part is shown.
                    tvDate.setText("申请时间：" +  DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(bean.createTime, "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));
                    // The button is not selected here and is selected in codes "2" and "3". This
                    // lets the view's state tell "取消" (cancel) apart from "再次申请" (apply again).
                    tvRequest.setSelected(false);
                    tvRequest.setText("取消");
                    break;
                case "1":
                    tvSaleNo.setText(bean.farmerPaddle);
                    tvSaleNo.setTextColor(Color.parseColor("#333333"));
                    // For an approved record, status "0" counts as still valid. Any other status
                    // shows the expired text in the lighter #999999.
                    if(TextUtils.equals("0",bean.status)){
                        tvDate.setTextColor(Color.parseColor("#666666"));
                        // days is either the literal "长期", shown as it is, or a number. A value
                        // below 100 is shown as days left, so "30" gives "有效期：剩余30天". A value of
                        // 100 or more, such as "100", shows expireTime instead.
                        if(TextUtils.equals("长期",bean.days)){
                            tvDate.setText("有效期：" + bean.days);
                        }else if (Integer.parseInt(bean.days) < 100){
                            tvDate.setText("有效期：剩余" + bean.days + "天");
                        }else{
                            tvDate.setText("有效期：" + bean.expireTime);
                        }
                    }else{
                        tvDate.setTextColor(Color.parseColor("#999999"));
                        tvDate.setText("有效期：已失效");
                    }

                    break;
                case "2":
                    tvSaleNo.setText("已驳回");
                    tvSaleNo.setTextColor(Color.parseColor("#EB443B"));
                    tvDate.setText("申请时间：" +  DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(bean.createTime, "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));
                    tvRequest.setSelected(true);
                    tvRequest.setText("再次申请");
                    break;
                case "3":
                    tvSaleNo.setText("已取消");
                    tvSaleNo.setTextColor(Color.parseColor("#333333"));
                    tvDate.setText("申请时间：" +  DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(bean.createTime, "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));
                    tvRequest.setSelected(true);
                    tvRequest.setText("再次申请");
                    break;
            }
        }
    }

    /**
     * Delegates to the library count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
