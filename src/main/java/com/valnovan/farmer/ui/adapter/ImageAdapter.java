/*
 * Feeds a banner with photo entries. onCreateHolder inflates item_quick_photo and keeps the
 * parent's context. onBindView then uses that context to load imageUrl through GlideUtils and
 * shows createTime beneath the photo.
 */
package com.valnovan.farmer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<WeightImgBean.ListGrossBean, ImageAdapter.BannerViewHolder> {


    /**
     * This stays null until the first holder is created. Binding depends on it, and that works
     * because a holder always exists before it is bound.
     */
    private Context context;

    public ImageAdapter(List<WeightImgBean.ListGrossBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_photo, parent, false);
        this.context = parent.getContext();
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, WeightImgBean.ListGrossBean data, int position, int size) {
        GlideUtils.lImg(context, data.imageUrl, holder.ivPhoto);
        holder.tvDate.setText(data.createTime);
    }


    /**
     * Looks up the photo and date views once per inflated item, so each bind reuses them. As an
     * inner class, each holder also keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvDate;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.ivPhoto = view.findViewById(R.id.iv_photo);
            this.tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
