/*
 * Full-screen image pager: the caller passes a list of image beans, a start index, an optional
 * title and a download flag in the intent, and each page is an ImageDetailFragment built from a
 * bean's image URL and creation time. A counter shows the title and position and is refreshed on
 * each page change. When downloading is allowed, the download icon first runs a storage permission
 * check and then saves the current page's image through okHttpDownloadPic, which works off the UI
 * thread and reports by toast.
 */
package com.valnovan.farmer.ui.activity;

import android.Manifest;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseActivity;
import com.cloud.ui.fragment.ImageDetailFragment;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.utils.permission.PermissionUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.shapview.ViewPagerFixed;
import com.hjq.permissions.permission.base.IPermission;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.WeightImgBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看大图
 *
 */
public class ImagePagerActivity2 extends BaseActivity {

    /**
     * Intent keys; the image list must be a parcelable ArrayList of WeightImgBean.ListGrossBean,
     * because getCount reads its size directly.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IS_NEED_DOWNLOAD = "is_need_download";

    private static final String STATE_POSITION = "STATE_POSITION";
    ArrayList<WeightImgBean.ListGrossBean> urls;
    private ViewPagerFixed mPager;
    private int pagerPosition;
    private TextView indicator;
    private ImageView ivClose;
    private ImageView downloadTv;
    /**
     * Defaults to true, so the download icon is shown unless the caller passes false.
     */
    private boolean is_need_download = true;
    ImagePagerAdapter mAdapter;

    @Override
    public void initListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);

        ivClose = findViewById(R.id.iv_close);
        mPager = (ViewPagerFixed) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
        downloadTv = (ImageView) findViewById(R.id.img_down);
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        String title = getIntent().getStringExtra("title");
        is_need_download = getIntent().getBooleanExtra(EXTRA_IS_NEED_DOWNLOAD, true);

        urls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URLS);
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        // The first label always says page 1; if the start index is not 0, the later
        // setCurrentItem fires onPageSelected and corrects it.
        String text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(title + "(" + text + ")");

        if (!is_need_download) {
            downloadTv.setVisibility(View.GONE);
        } else {
            downloadTv.setOnClickListener(v -> {
                // download is handed to the permission check as its callback, together with the
                // storage read and write permissions.
                PermissionUtils.checkPer(this,
                        () -> download(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            });
        }

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so with 5 images selecting position 2 shows page 3 of
                // 5 inside the title's brackets.
                String text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(title + "(" + text + ")");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Runs after the listener is registered so that a non-zero start index updates the
        // counter.
        mPager.setCurrentItem(pagerPosition);
    }

    /**
     * 下载图片
     */
    private void download() {
        Dialog.showProgressingDialog(getContext(), "正在保存...");
        // Takes the URL of the page shown when tapped; the application context is passed so the
        // request callback does not hold this activity.
        String downloadPath = urls.get(mPager.getCurrentItem()).imageUrl;
        Context context = getApplicationContext();
        ImagePagerActivity2.okHttpDownloadPic(context, downloadPath);
    }


    /**
     * Fetches the picture and saves it into the shared Pictures folder, where the gallery finds
     * it, then closes the progress dialog and says whether it was saved.
     */
    public static void okHttpDownloadPic(final Context context, String url) {
        // enqueue returns at once and both callbacks run on OkHttp's background thread; each of
        // them dismisses the progress dialog that download opened.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dialog.dismissProgressDialog();
                RxToast.normal("保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // Named by the current millisecond count, so saves made at different moments get
                // distinct names.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                boolean saved = false;
                // Writes only for a 2xx response and an existing or newly created folder; the
                // whole body is read into memory, and a failed write deletes the partial file.
                if (response.isSuccessful() && (dir.isDirectory() || dir.mkdirs())) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                        saved = true;
                    } catch (IOException e) {
                        file.delete();
                    }
                }
                // Closed on every outcome, including non-2xx responses whose body was never read,
                // to release the connection.
                response.close();
                Dialog.dismissProgressDialog();
                if (saved) {
                    // Asks the media scanner to index the new file so it appears in the gallery.
                    MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    RxToast.normal("图片已保存至" + file.getPath());
                } else {
                    RxToast.normal("保存失败");
                }
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.image_detail_pager;
    }

    @Override
    public void refresh(boolean refresh) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list gives no pages.
            return urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this only when a page's fragment must be created,
            // and it drops fragments that leave the nearby pages while keeping their saved state.
            WeightImgBean.ListGrossBean o = urls.get(position);
            return ImageDetailFragment.newInstance(o.imageUrl, o.createTime);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void goToLoginActivity() {

    }


    @Override
    protected void initButterKnife() {

    }

    @Override
    protected void destroyButterKnife() {

    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected FrameLayout getBody() {
        return null;
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener clickListener) {

    }

    @Override
    public void onErrorFail(int code, String msg, View.OnClickListener clickListener) {

    }


    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, IPermission... iPermissions) {

    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, List<IPermission> iPermissions) {

    }
}
