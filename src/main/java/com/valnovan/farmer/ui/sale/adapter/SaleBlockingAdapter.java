/*
 * Lists blocked buyers by bossName, each with a 1-based index. A status label is chosen from type:
 * "0" shows a full block in #666666, and "1" shows in orange that trades are allowed above
 * validPrice. ll_blocking and ll_delete are child-click targets for the host.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.BlackBossBean;

public class SaleBlockingAdapter extends BaseQuickAdapter<BlackBossBean, BaseViewHolder> {
    public SaleBlockingAdapter() {
        super(R.layout.item_sale_blocking);
        addChildClickViewIds(R.id.ll_blocking);
        addChildClickViewIds(R.id.ll_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlackBossBean blackBossBean) {
        baseViewHolder.setText(R.id.tv_index,"" + (baseViewHolder.getLayoutPosition() + 1))
                .setText(R.id.tv_name,blackBossBean.bossName);
        TextView textView = baseViewHolder.getView(R.id.tv_status);
        // For type "1" with validPrice 50, the label reads "出价高于50可交易". A type other than "0" or
        // "1" leaves tv_status as it was.
        switch (blackBossBean.type){
            case "0":
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setText("完全拉黑");
                break;
            case "1":
                textView.setTextColor(Color.parseColor("#FE8700"));
                textView.setText("出价高于" + blackBossBean.validPrice+ "可交易");
                break;
        }
    }
}
