/*
 * Lists a farmer's sale registrations for a picker dialog, showing the keeper, paddle number,
 * market and a validity line, and marking the row at selectPosition; changing the selection does
 * not redraw the list by itself.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.AuctionFarmerListBean;

public class DialogRegisterAdapter extends BaseQuickAdapter<AuctionFarmerListBean, BaseViewHolder> {
    private int selectPosition = -1;
    public DialogRegisterAdapter() {
        super(R.layout.item_dialog_sale_register);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AuctionFarmerListBean auctionFarmerListBean) {
        baseViewHolder.setText(R.id.tv_keeper,"管理员："+auctionFarmerListBean.keeperName).
                setText(R.id.tv_sale_no,auctionFarmerListBean.farmerPaddle)
                .setText(R.id.tv_market,auctionFarmerListBean.marketName);
        ImageView ivChecked = baseViewHolder.getView(R.id.iv_checked);
        ivChecked.setSelected(selectPosition== baseViewHolder.getLayoutPosition());
        TextView tvDate = baseViewHolder.getView(R.id.tv_date);
        // Only status "0" shows a validity period; any other value, including null, shows the grey
        // expired text.
        if (TextUtils.equals("0",auctionFarmerListBean.status)){
            tvDate.setTextColor(Color.parseColor("#666666"));
            // days is either the literal long-term word or a number. Below 100 it shows as days
            // remaining, so 30 gives 剩余30天, while 100 or more shows the expiry time instead.
            if (TextUtils.equals("长期",auctionFarmerListBean.days)){
                tvDate.setText("有效期："+auctionFarmerListBean.days);
            }else if (Integer.parseInt(auctionFarmerListBean.days)<100){
                tvDate.setText("有效期：剩余"+auctionFarmerListBean.days+"天");
            }else {
                tvDate.setText("有效期："+auctionFarmerListBean.expireTime);
            }
        }else {
            tvDate.setTextColor(Color.parseColor("#999999"));
            tvDate.setText("有效期：已失效");
        }
    }
}
