/*
 * Shows a paged list of fees. Each OtherFeeBean row writes its name and its money text as given,
 * with no unit or formatting added, into the item_other_fee layout.
 */
package com.valnovan.farmer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.OtherFeeBean;

public class OtherFeeAdapter extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> implements LoadMoreModule {

    public OtherFeeAdapter() {
        super(R.layout.item_other_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_money,item.money);
    }
}
