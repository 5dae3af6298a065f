/*
 * Lists a task's staff subtotals as rows with deal count, finished weight, average price and a
 * name. When orderType is empty or null, names get a role suffix from the item's type and rows can
 * swipe left to a delete button; otherwise plain names show and swipe is off. Taps on the row and
 * on the delete view reach the child-click listener.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TaskSubtotalDetailBean;

public class HistoryDetailHeaderAdapter extends BaseQuickAdapter<TaskSubtotalDetailBean.StaffsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * setOrderType does not refresh rows, so it should be set before the data binds.
     */
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public HistoryDetailHeaderAdapter() {
        super(R.layout.item_complete_task);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskSubtotalDetailBean.StaffsBean item) {
        // The index text is position plus one, and setGone with false keeps it visible.
        helper.setText(R.id.tv_phone, "交易笔数：" + item.dealNum + "笔")
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + item.price)
                .setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "")
                .setGone(R.id.tv_index,false);

        TextView tvName =helper.getView(R.id.tv_name);

        if (TextUtils.isEmpty(orderType)) {
            // Types "1" and "2" share a suffix, and "3" adds the superior's nickname; other codes
            // leave the name text from the row's previous bind, and a null type throws
            // NullPointerException.
            switch (item.type) {
                case "0":
                    tvName.setText(item.staffNickName+"(创建人)");
                    break;
                case "1":
                case "2":
                    tvName.setText(item.staffNickName+"(合伙人)");
                    break;
                case "3":
                    tvName.setText(item.staffNickName+"("+ item.superiorNickName+"的代收"+")");
                    break;
                case "4":
                    tvName.setText(item.staffNickName+"(市场方)");
                    break;

            }
        }else {
            tvName.setText(item.staffNickName);
        }

        EasySwipeMenuLayout esml = helper.getView(R.id.esml_parent);
        // Left swipe is on only in the empty-orderType mode, so the delete view is reachable only
        // there.
        if (TextUtils.isEmpty(orderType)){
            esml.setCanLeftSwipe(true);
        }else {
            esml.setCanLeftSwipe(false);
        }
    }

    /**
     * Only delegates to the base count, which includes any extra rows the base adapter adds, such
     * as the load-more row.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
