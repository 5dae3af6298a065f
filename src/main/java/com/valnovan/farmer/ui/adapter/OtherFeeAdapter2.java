/*
 * Binds the same OtherFeeBean fee rows as OtherFeeAdapter but uses the item_other_fee2 layout and
 * appends the unit 元. For example, a money of 12.5 shows as 12.5元.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OtherFeeBean;

public class OtherFeeAdapter2 extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> implements LoadMoreModule {

    public OtherFeeAdapter2() {
        super(R.layout.item_other_fee2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_money,item.money+"元");
    }
}
