/*
 * Lists media grouped by creation date. Each row shows the month and day of its group's createTime
 * above a nested list of that group's images or videos. Tapping an item, or its photo, opens the
 * image pager with the group's whole list at that index. Tapping delete removes the item from the
 * nested list and reports the removed bean, the nested list's new size and the outer row position
 * through OnRemoveListener, so the owner can update its own data.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.ImagePagerActivity;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBeanParent;
import com.valnovan.farmer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class AddSaleImgAdapter extends BaseQuickAdapter<ImageVideoBeanParent, BaseViewHolder> {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    OnRemoveListener listener;

    public AddSaleImgAdapter() {
        super(R.layout.item_sale_detail_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ImageVideoBeanParent item) {
        // createTime is parsed as yyyy-MM-dd and reformatted: "M" has no padding and "dd" has two
        // digits, so the ninth month's fifth day shows 9月 and 05.
        baseViewHolder.setText(R.id.tv_month, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime, "yyyy-MM-dd"), "M") + "月")
                .setText(R.id.tv_day, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime, "yyyy-MM-dd"), "dd"));
        // A new nested adapter and new listeners are created on every bind, so a recycled row
        // never keeps the previous group's items.
        ImageVideoAdapter imageVideoAdapter = new ImageVideoAdapter();
        RecyclerView rvDetail = baseViewHolder.getView(R.id.rv_detail);
        rvDetail.setAdapter(imageVideoAdapter);
        imageVideoAdapter.setList(item.list);
        imageVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, final int i) {
                // Passed as a Parcelable list extra, so the nested elements must be Parcelable for
                // the pager to receive them.
                ArrayList list = (ArrayList) imageVideoAdapter.getData();
                Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls", list);
                intent.putExtra("image_index", i);
                intent.putExtra("title", "");
                getContext().startActivity(intent);
            }
        });

        imageVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The bean is fetched before any removal, so the delete branch can still report
                // the item it removed.
                ImageVideoBean item = (ImageVideoBean) baseQuickAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.iv_photo:
                        ArrayList result = (ArrayList) imageVideoAdapter.getData();
                        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                        intent.putParcelableArrayListExtra("image_urls", result);
                        intent.putExtra("image_index", i);
                        intent.putExtra("title", "");
                        getContext().startActivity(intent);
                        break;
                    case R.id.iv_del:
                        // size is read after the removal, so it counts the items left; 0 tells the
                        // listener the group is now empty.
                        imageVideoAdapter.remove(i);
                        if (AddSaleImgAdapter.this.listener != null) {
                            // The layout position is that of the outer date row, not of the
                            // removed item.
                            AddSaleImgAdapter.this.listener.onRemove(item, imageVideoAdapter.getData().size(), baseViewHolder.getLayoutPosition());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Optional: when none is set, deletes still update the nested list but nothing is reported.
     */
    public void setListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    public interface OnRemoveListener {
        void onRemove(ImageVideoBean bean, int size, int position);
    }
}
