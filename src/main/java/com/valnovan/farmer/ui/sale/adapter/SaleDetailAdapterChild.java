/*
 * Binds one photo or video entry inside a day row of SaleDetailAdapter2. An entry with a remark
 * shows it as a description. Type "0" loads imgUrl with GlideUtils. Type "1" sets up a video
 * player with its own controller and fills a preview thumbnail from a frame read on a worker
 * thread. getVideoThumb is the blocking helper that reads that frame.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class SaleDetailAdapterChild extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {
    public SaleDetailAdapterChild() {
        super(R.layout.item_sale_detail_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageVideoBean imageVideoBean) {
        // iv_photo is hidden for type "1" and player for type "0". Any other type keeps both
        // visible, and the switch below leaves it unloaded.
        baseViewHolder.setText(R.id.tv_desc, imageVideoBean.remark)
                .setGone(R.id.tv_desc, TextUtils.isEmpty(imageVideoBean.remark))
                .setGone(R.id.iv_photo, TextUtils.equals("1", imageVideoBean.type))
                .setGone(R.id.player, TextUtils.equals("0", imageVideoBean.type));
        switch (imageVideoBean.type) {
            case "0":
                ImageView imageView = baseViewHolder.getView(R.id.iv_photo);
                GlideUtils.lImg(getContext(), imageVideoBean.imgUrl, imageView);
                break;
            case "1":
                VideoView videoView = baseViewHolder.getView(R.id.player);

                // A new controller and new components are created on every bind of a type "1" item
                // and attached to this row's VideoView.
                StandardVideoController controller = new StandardVideoController(getContext());
                PrepareView prepareView = new PrepareView(getContext());
                prepareView.setClickStart();
                // The thumbnail image is taken from the prepare view so the worker thread below
                // can set the grabbed frame on it.
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                controller.addControlComponent(prepareView);
                controller.addControlComponent(new CompleteView(getContext()));
                controller.addControlComponent(new ErrorView(getContext()));
                controller.addControlComponent(new VodControlView(getContext()));
                videoView.setVideoController(controller);
                videoView.setUrl(imageVideoBean.imgUrl);

                // extract the video frame off the UI thread, then show it
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = getVideoThumb(imageVideoBean.imgUrl);
                        ((Activity)getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                thumb.setImageBitmap(bitmap);
                            }
                        });

                    }
                }).start();
                break;
        }
    }

    /**
     * MediaMetadataRetriever reads path, and getFrameAtTime() without a time returns a frame of
     * the platform's choosing. Any failure returns null. The retriever is released in finally, and
     * an exception from release is discarded.
     */
    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try{
            media.setDataSource(path);
            Bitmap bitmap = media.getFrameAtTime();
            return bitmap;
        }catch (Exception e){
            return null;
        }finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
