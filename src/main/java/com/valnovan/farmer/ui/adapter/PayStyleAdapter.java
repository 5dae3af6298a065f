/*
 * Lists payment-style dictionary entries. Each row shows the label and selects its text view when
 * the bean's isSelect is 1, so the choice lives in the data and the host changes it there and then
 * refreshes.
 */
package com.valnovan.farmer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SysDictBean;

public class PayStyleAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder>{

    public PayStyleAdapter() {
        super(R.layout.item_pay_style);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {
        helper.setText(R.id.tv_pay,item.dictLabel);
        TextView textView = helper.getView(R.id.tv_pay);
        // Any isSelect other than 1, including 0, leaves the row unselected.
        textView.setSelected(item.isSelect==1);
    }
}
