/*
 * Shows a full-screen pager of sale photos and videos read from the intent, with an indicator
 * built from the title and the page number. The adapter creates a player for each video page when
 * that page is created and records it in videoViews by position; it releases and removes the
 * player when the page is destroyed. Page changes, onPause, onBackPressed and onDestroy all work
 * through that map, so they reach only the players of pages that still exist.
 */
package com.valnovan.farmer.ui.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.shapview.ViewPagerFixed;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;

import java.util.ArrayList;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 查看大图 for the sale photos and videos: the same extras as ImagePagerActivity2 ("image_urls",
 * "image_index", "title"), but over ImageVideoBean, where type "1" is a video played in place.
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * These are the keys a caller uses to put the item list and the start index into the intent.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.pager)
    ViewPagerFixed pager;
    @BindView(R.id.indicator)
    TextView indicator;
    private ArrayList<ImageVideoBean> urls;
    private String title;
    /**
     * The players of the pages that exist now, by position.
     */
    private final SparseArray<VideoView> videoViews = new SparseArray<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_image_pager;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // A missing list becomes an empty one, so getCount and showIndicator see size 0 instead of
        // null.
        urls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // A missing title becomes "", so the indicator shows only the bracketed page text.
        title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        int pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        pager.setAdapter(new ImagePagerAdapter());
        // The indicator is set directly, because setCurrentItem on the page that is already
        // current, such as index 0, fires no onPageSelected.
        showIndicator(pagerPosition);
        pager.setCurrentItem(pagerPosition);
    }

    @Override
    public void initListeners() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                // Only the page on screen may keep playing.
                for (int i = 0; i < videoViews.size(); i++) {
                    // Each player whose page key differs from the selected position is paused; the
                    // selected one is left as it is and not started.
                    if (videoViews.keyAt(i) != position) {
                        videoViews.valueAt(i).pause();
                    }
                }
            }
        });
    }

    private void showIndicator(int position) {
        // Page numbers count from 1: position 2 of five items passes 3 and 5 to the string
        // resource.
        String text = getString(R.string.viewpager_indicator, position + 1, urls.size());
        indicator.setText(title + "(" + text + ")");
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // A video in full screen leaves full screen first.
        VideoView current = videoViews.get(pager.getCurrentItem());
        if (current != null && current.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every live player is paused when the screen leaves the foreground, and none is resumed
        // in this class.
        for (int i = 0; i < videoViews.size(); i++) {
            videoViews.valueAt(i).pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Players are released before super.onDestroy and the map is cleared, so no released
        // player can still be reached by position.
        for (int i = 0; i < videoViews.size(); i++) {
            videoViews.valueAt(i).release();
        }
        videoViews.clear();
        super.onDestroy();
    }

    /**
     * One page per item: a fitted image, or a player for type "1".
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // There is one page per item in urls, which initThings keeps non-null.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity decides which view belongs
            // to which page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageVideoBean bean = urls.get(position);
            View page;
            // TextUtils.equals accepts a null type, and such an item is shown as an image.
            if (TextUtils.equals("1", bean.type)) {
                VideoView videoView = new VideoView(container.getContext());
                StandardVideoController controller = new StandardVideoController(container.getContext());
                PrepareView prepareView = new PrepareView(container.getContext());
                // The controller gets prepare, complete, error and VodControlView components, and
                // playback waits for a tap on the prepare view rather than starting when the page
                // is created.
                prepareView.setClickStart();
                controller.addControlComponent(prepareView);
                controller.addControlComponent(new CompleteView(container.getContext()));
                controller.addControlComponent(new ErrorView(container.getContext()));
                controller.addControlComponent(new VodControlView(container.getContext()));
                videoView.setVideoController(controller);
                videoView.setUrl(bean.imgUrl);
                // The player is registered by position so that page changes and lifecycle calls
                // can reach it; a page re-created at the same position replaces the entry.
                videoViews.put(position, videoView);
                page = videoView;
            } else {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.lImg(container.getContext(), bean.imgUrl, imageView);
                page = imageView;
            }
            // Each page fills the pager in both directions.
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only video pages hold a player, so only they are released and dropped from the map
            // before the view leaves the container.
            if (object instanceof VideoView) {
                ((VideoView) object).release();
                videoViews.remove(position);
            }
            container.removeView((View) object);
        }
    }
}
