/*
 * Groups media entries by day. Each row shows month and day labels taken from createTime. It also
 * holds a nested RecyclerView with a fresh SaleDetailAdapterChild over that row's list. Tapping a
 * child item opens ImagePagerActivity with the row's whole child list, the tapped index and an
 * empty title.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.ImagePagerActivity;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBeanParent;
import com.valnovan.farmer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class SaleDetailAdapter2 extends BaseQuickAdapter<ImageVideoBeanParent, BaseViewHolder> {
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds the year at the moment the adapter is built. convert does not read it.
     */
    int year = calendar.get(Calendar.YEAR);
    public SaleDetailAdapter2() {
        super(R.layout.item_sale_detail_2);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageVideoBeanParent imageVideoBeanParent) {
        // createTime must be in "yyyy-MM-dd". Pattern "M" gives the month without a leading zero,
        // followed by "月", and "dd" gives a two-digit day. So month 3, day 7 shows as "3月" and
        // "07".
        baseViewHolder.setText(R.id.tv_month, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(imageVideoBeanParent.createTime,"yyyy-MM-dd"),"M") + "月")
                .setText(R.id.tv_day,DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(imageVideoBeanParent.createTime,"yyyy-MM-dd"),"dd"));
        // A new child adapter is built on every bind, so each row's click listener reads its own
        // list.
        SaleDetailAdapterChild saleDetailAdapterChild = new SaleDetailAdapterChild();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_detail);
        recyclerView.setAdapter(saleDetailAdapterChild);
        saleDetailAdapterChild.setList(imageVideoBeanParent.list);
        saleDetailAdapterChild.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast needs the child's stored data to be an ArrayList.
                // putParcelableArrayListExtra also needs ImageVideoBean to be Parcelable.
                ArrayList<ImageVideoBean> imageUrls = (ArrayList<ImageVideoBean>)saleDetailAdapterChild.getData();
                Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls",imageUrls);
                intent.putExtra("image_index",position);
                intent.putExtra("title","");
                getContext().startActivity(intent);
            }
        });
    }
}
