/*
 * Shows read-only image or video entries, each with an optional description. Type "0" loads imgUrl
 * into iv_photo through GlideUtils. Type "1" builds a new StandardVideoController with prepare,
 * complete, error and playback components, then gives it the video URL. It then grabs a preview
 * frame on a background thread with getVideoThumb and posts that frame to the prepare view's
 * thumbnail on the UI thread. The description is hidden whenever remark is empty.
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

public class SaleDetailAdapter extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {
    public SaleDetailAdapter() {
        super(R.layout.item_sale_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageVideoBean imageVideoBean) {
        // The photo is hidden for type "1" and the player for type "0". A type outside these two
        // leaves both visible.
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
                StandardVideoController controller = new StandardVideoController(getContext());
                PrepareView prepareView = new PrepareView(getContext());
                prepareView.setClickStart();
                // The thumbnail view is fetched from the prepare view before it joins the
                // controller. It is the image that the background thread fills later.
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
     * Opens path with MediaMetadataRetriever and returns getFrameAtTime() with no time argument,
     * so the platform picks the frame. Any exception gives null. release runs in finally, and an
     * error from release is ignored. The call blocks while the source is read, which is why
     * convert runs it on a worker thread.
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
