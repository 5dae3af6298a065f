/*
 * Lists dictionary entries as filter choices. The entry whose label equals the current category is
 * marked through its selected state.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.SysDictBean;

public class MoneyFilterAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {

    /**
     * Starts as "全部类型" (all types), so an entry with that label is marked before any choice is
     * made.
     */
    private String category = "全部类型";

    public MoneyFilterAdapter() {
        super(R.layout.item_category_3);
    }

    /**
     * Rebinds every row so that the previous mark clears.
     */
    public void setCategory(String category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {
        helper
                .setText(R.id.tv_category, item.dictLabel);

        TextView tvCategory = helper.getView(R.id.tv_category);
        tvCategory.setSelected(TextUtils.equals(category, item.dictLabel));
    }
}
