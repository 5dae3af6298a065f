/*
 * Renders one day of a photo record: month and day labels over a nested photo grid. Each bind
 * creates a fresh PhotoAdapter and wires its clicks. Tapping a photo opens an image browser over
 * all of that day's image URLs, starting at the tapped one. Tapping delete appends the image id to
 * the shared builder, adds the child to the shared list and posts it on RxBus as "refresh_photo".
 * FarmerDetailAdapter supplies the builder and the list and shares them across every day row, so
 * deletions accumulate screen-wide. Both must be set before a delete tap.
 */
package com.valnovan.farmer.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.RecordDetailBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FarmerDetail2Adapter extends BaseQuickAdapter<RecordDetailBean.FarmerImgBosBean.ListBean, BaseViewHolder> {

    /**
     * Shared with the parent adapter, which owns it. Every delete tap on any day appends here.
     */
    public ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean;
    /**
     * Reassigned on every bind, so it refers only to the most recently bound day's adapter.
     */
    public PhotoAdapter photoAdapter;
    /**
     * Ids of deleted images, each followed by a comma, for example "12,15,".
     */
    public StringBuilder builder;
    /**
     * The last child deleted. The same object is posted on the bus.
     */
    public RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean deleteChild;
    private boolean showDelete;


    public FarmerDetail2Adapter() {
        super(R.layout.item_farmer_detail_2);
    }

    public void setBuilder(StringBuilder builder) {
        this.builder = builder;
    }

    public void setDeleteChildListBean(ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean) {
        this.deleteChildListBean = deleteChildListBean;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordDetailBean.FarmerImgBosBean.ListBean item) {
        // Month and day are parsed from dateString in yyyy-MM-dd form. The month label shows only
        // on items whose showMonth flag is set.
        holder.setText(R.id.tv_month, DateUtil.getMonth(item.dateString, "yyyy-MM-dd") + "月")
                .setText(R.id.tv_day, DateUtil.getDay(item.dateString, "yyyy-MM-dd") + "日")
                .setGone(R.id.tv_month, !item.showMonth);
        photoAdapter = new PhotoAdapter();
        photoAdapter.setShowDelete(showDelete);
        RecyclerView recyclerView = holder.getView(R.id.rv_photo);
        // A recycled RecyclerView keeps its decoration, so this check stops a second 10dp spacer
        // from being stacked on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(UiUtils.dp2Px(getContext(), 10))
                    .setVerticalSpan(UiUtils.dp2Px(getContext(), 10))
                    .setColorResource(R.color.white)
                    .build());
        }
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setList(item.list);
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChildListBean childListBean = (ChildListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_item:
                        ArrayList<String> list = new ArrayList<>();
                        List<ChildListBean> childListBeans = adapter.getData();
                        for (int i = 0; i < childListBeans.size(); i++) {
                            list.add(childListBeans.get(i).imageUrl);
                        }
                        // The browser opens at the tapped index of the URL list, which is in the
                        // same order as the adapter's data.
                        UiSwitch.imageBrowser(getContext(), list, position);
                        break;
                    case R.id.iv_delete:
                        // A child with an empty imgId is still recorded in the list and posted,
                        // but adds nothing to the builder.
                        if (!TextUtils.isEmpty(childListBean.imgId)) {
                            builder.append(childListBean.imgId + ",");
                        }
                        deleteChild = childListBean;
                        deleteChildListBean.add(childListBean);
                        // Subscribers receive the removed child. This adapter does not take it out
                        // of its own list.
                        RxBus.get().post("refresh_photo", deleteChild);
                        break;
                }
            }
        });
    }
}
