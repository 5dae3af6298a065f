/*
 * Lists trade records per counterpart with deal count, last trade time, weight and average price,
 * and supports load-more paging. The host's type string chooses whether the farmer name or the
 * boss name leads each row. The layout is shared with a task list, so its progress bar is hidden
 * on every bind.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.ReportBossListBean;

//客户记录列表适配器
public class CustomerRecordAdapter extends BaseQuickAdapter<ReportBossListBean, BaseViewHolder> implements LoadMoreModule {

    private String type;

    public CustomerRecordAdapter() {
        super(R.layout.item_task);
    }

    /**
     * Does not trigger a redraw; set it before data arrives or refresh afterwards.
     */
    public void setType(String type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBossListBean data) {
        // Type "2" titles the row with the farmer's name; null or any other value uses the boss
        // name. Both branches otherwise fill the same fields, so both must change together.
        if(TextUtils.equals("2",type)){
            // With farmerName "Wang" and dealNum 5 the title reads "Wang-5笔". The index is the raw
            // layout position, made visible by setGone(false).
            holder.setText(R.id.tv_name, data.farmerName + "-" + data.dealNum + "笔")
                    .setText(R.id.tv_phone, "最近交易：" + data.tradeTime)
                    .setText(R.id.tv_weight, data.weight + "kg")
                    .setText(R.id.tv_unit_price, "均价：" + data.price)
                    .setText(R.id.tv_index, holder.getLayoutPosition() + "")
                    .setGone(R.id.tv_index, false);
        }else {
            holder.setText(R.id.tv_name, data.bossName + "-" + data.dealNum + "笔")
                    .setText(R.id.tv_phone, "最近交易：" + data.tradeTime)
                    .setText(R.id.tv_weight, data.weight + "kg")
                    .setText(R.id.tv_unit_price, "均价：" + data.price)
                    .setText(R.id.tv_index, holder.getLayoutPosition() + "")
                    .setGone(R.id.tv_index, false);
        }
        RxRoundProgressBar rxRoundProgressBar = holder.getView(R.id.progress_task);
        // Hidden every time because this list has no progress to show and recycled rows must not
        // show it.
        rxRoundProgressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
