/*
 * Top level of the photo record screen: each item is a year group holding a nested
 * FarmerDetail2Adapter of days. This adapter owns builder and deleteChildListBean and hands both
 * to every nested adapter, so deletions from any day gather in one place that callers can read
 * through these public fields. showDelete only reaches nested adapters created at the next bind.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.RecordDetailBean;

import java.util.ArrayList;
import java.util.Calendar;

public class FarmerDetailAdapter extends BaseQuickAdapter<RecordDetailBean.FarmerImgBosBean, BaseViewHolder> {

    /**
     * The year is read once when the adapter is built. The year label hides when dateString equals
     * that year followed by "年", so only other years show a heading.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    public StringBuilder builder = new StringBuilder();
    /**
     * Reassigned on every bind, so it holds only the most recently bound year's adapter.
     */
    public FarmerDetail2Adapter farmerDetail2Adapter;
    public ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean = new ArrayList<>();
    private boolean showDelete;

    public FarmerDetailAdapter() {
        super(R.layout.item_farmer_detail);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordDetailBean.FarmerImgBosBean item) {
        holder.setText(R.id.tv_year, item.dateString)
                .setGone(R.id.tv_year, TextUtils.equals(item.dateString, year + "年"));
        farmerDetail2Adapter = new FarmerDetail2Adapter();
        farmerDetail2Adapter.setShowDelete(showDelete);
        farmerDetail2Adapter.setBuilder(builder);
        farmerDetail2Adapter.setDeleteChildListBean(deleteChildListBean);
        RecyclerView recyclerView = holder.getView(R.id.rv_detail);
        recyclerView.setAdapter(farmerDetail2Adapter);
        farmerDetail2Adapter.setList(item.list);

    }
}
