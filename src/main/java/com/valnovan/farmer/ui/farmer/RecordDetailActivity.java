/*
 * Shows one planting record, loaded by the id passed in the launching intent's extras, and lets
 * the owner edit it or add photos to it. The presenter delivers the record to getRecordDetail,
 * which fills the text views, marks the first entry of each month in every photo group, and then
 * hands the groups to the grid adapter. Adding photos runs in this order: permission check,
 * multi-image picker, presenter.uploadFile, uploadSuccess collecting the returned URLs,
 * presenter.myImgAdd, then myImgAdd reloading the record. Pull-to-refresh and the
 * "refresh_planting_info" bus event both reload through onRefresh with the stored id, and the
 * stored bean is what the edit screen receives.
 */
package com.valnovan.farmer.ui.farmer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.FarmerDetailAdapter;
import com.valnovan.farmer.ui.bean.OssUrlBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean.FarmerImgBosBean;
import com.valnovan.farmer.ui.presenter.RecordDetailPresenter;
import com.valnovan.farmer.ui.view.RecordDetailView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.GlideEngine;
import com.valnovan.farmer.utils.GridItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDetailActivity extends BaseActivity<RecordDetailPresenter> implements RecordDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_watch_info)
    TextView tvWatchInfo;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_plant_area)
    TextView tvPlantArea;
    @BindView(R.id.tv_plant_count)
    TextView tvPlantCount;
    @BindView(R.id.tv_plant_date)
    TextView tvPlantDate;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;

    /**
     * Grid adapter for the record's photo groups; it receives data only in getRecordDetail.
     */
    private FarmerDetailAdapter farmerDetailAdapter = new FarmerDetailAdapter();
    /**
     * Paths from the latest picker result; it is cleared on each result so earlier selections are
     * not uploaded again.
     */
    private ArrayList<String> photoList = new ArrayList<>();

    /**
     * Record id read once in initThings and reused by every reload and by myImgAdd.
     */
    private String id;
    /**
     * Last record delivered by the presenter; it is null until the first load and is passed
     * unchanged to the edit screen.
     */
    private RecordDetailBean bean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        //获取网络数据
        Bundle bundle = getIntent().getExtras();
        // Without extras no id is read and no initial request is made.
        if (bundle != null) {
            id = bundle.getString("id");
            presenter.getRecordDetail(id);
        }
        //照片列表
        rvPhoto.setAdapter(farmerDetailAdapter);
        // Shown by the adapter while it holds no photo groups.
        farmerDetailAdapter.setEmptyView(new EmptyView(this).setBgColor(Color.WHITE));

        // Gaps of 9dp between grid cells in both directions, drawn in white.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(UiUtils.dp2Px(getContext(), 9))
                .setVerticalSpan(UiUtils.dp2Px(getContext(), 9))
                .setColorResource(R.color.white)
                .build();

        rvPhoto.addItemDecoration(decoration);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads with the same id; the new record replaces bean and rebuilds the photo grid.
        presenter.getRecordDetail(id);
    }

    @Override
    public RecordDetailPresenter createPresenter() {
        return new RecordDetailPresenter();
    }

    /**
     * Called by the presenter with the loaded record; fills every field and rebuilds the photo
     * grid.
     */
    @Override
    public void getRecordDetail(RecordDetailBean recordDetailBean) {

        this.bean = recordDetailBean;

        String watch = "";
        // Counts arrive as strings and "0" means none, so the line shows only contacts, only
        // views, or both joined by a dot: viewNum "12" and visitNum "3" give "12次浏览·3人联系过", and
        // when both are "0" the line stays empty.
        if (TextUtils.equals("0", bean.viewNum) && !TextUtils.equals("0", bean.visitNum)) {
            watch = bean.visitNum + "人联系过";
        } else if (!TextUtils.equals("0", bean.viewNum) && TextUtils.equals("0", bean.visitNum)) {
            watch = bean.viewNum + "次浏览";
        } else if (!TextUtils.equals("0", bean.viewNum) && !TextUtils.equals("0", bean.visitNum)) {
            watch = bean.viewNum + "次浏览" + "·" + bean.visitNum + "人联系过";
        }

        tvWatchInfo.setText(watch);

        // The bottom bar with the edit and upload actions appears only when isEdit is "0".
        llBottom.setVisibility(TextUtils.equals("0", bean.isEdit) ? View.VISIBLE : View.GONE);

        tvCategory.setText(bean.categoryName);
        tvPlantArea.setText("种植面积：" + (TextUtils.isEmpty(bean.plantArea) ? "无" : bean.plantArea + "亩"));
        tvPlantCount.setText("种植数量：" + (!TextUtils.isEmpty(bean.plantNum) ? bean.plantNum + "棵" : "无"));
        // The area and count lines are hidden when their value is empty, so their fallback text
        // never shows.
        tvPlantArea.setVisibility(TextUtils.isEmpty(bean.plantArea) ? View.GONE : View.VISIBLE);
        tvPlantCount.setVisibility(!TextUtils.isEmpty(bean.plantNum) ? View.VISIBLE : View.GONE);
        // The temperature, with a space and °C, is appended only when present: weather text W and
        // temp "25" give "W 25°C".
        tvWeather.setText(bean.weather.weather + (!TextUtils.isEmpty(bean.weather.temp) ? " " + bean.weather.temp + "°C" : ""));
        tvPlantDate.setText("种植时间：" + (TextUtils.isEmpty(bean.plantTime) ? "未知" : bean.plantTime));
        tvCreateTime.setText("发布时间：" + bean.createTime);

        //显示月份，先换成yyyy-MM格式
        List<FarmerImgBosBean> farmerImgBos = bean.farmerImgBos;
        // One map per photo group, from month key to the smallest index that month has in the
        // group.
        List<Map<String, Integer>> datas = new ArrayList<>();
        //日期集合
        List<String> dates = new ArrayList<>();
        //第一步，遍历数据，把yyyy-MM的格式加进集合
        for (int i = 0; i < farmerImgBos.size(); i++) {
            Map<String, Integer> map = new HashMap<>();
            List<FarmerImgBosBean.ListBean> list = farmerImgBos.get(i).list;

            //倒序遍历，每个月份最终记录的是该月第一条数据的位置
            for (int j = list.size() - 1; j >= 0; j--) {
                FarmerImgBosBean.ListBean listBean = list.get(j);
                // The month key comes from parsing dateString as yyyy-MM-dd and formatting it as
                // yyyy-MM. Walking the list backwards lets smaller indices overwrite larger ones,
                // so entries in months A, A, B at indices 0, 1, 2 leave the map as A→0, B→2.
                map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                // dates gathers each distinct month across all groups, in the order first seen.
                if (!dates.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"))) {
                    dates.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                }
            }
            // i equals the current size here, so this appends and keeps datas aligned with
            // farmerImgBos.
            datas.add(i, map);
        }

        //第二步，标记每组中各月份第一条数据显示月份
        for (int i = 0; i < datas.size(); i++) {
            List<FarmerImgBosBean.ListBean> list = farmerImgBos.get(i).list;
            Map<String, Integer> map = datas.get(i);
            // Every month in dates is looked up; months absent from this group return null and are
            // skipped.
            for (int j = 0; j < dates.size(); j++) {
                Integer integer = map.get(dates.get(j));
                if (integer != null) {
                    // Only the first entry of each month in a group gets the month label, which in
                    // the example above means indices 0 and 2.
                    list.get(integer).showMonth = true;
                }
            }
        }

        // The groups reach the adapter only after their showMonth flags are set.
        farmerDetailAdapter.setList(farmerImgBos);
    }

    /**
     * Called after the uploaded URLs are attached to the record; it closes the progress dialog and
     * reloads so the new photos appear.
     */
    @Override
    public void myImgAdd(RES result) {
        Dialog.dismissProgressDialog();
        onRefresh();
    }

    @Override
    public void uploadSuccess(String result) {
        // Parses the upload response JSON and keeps only the entries that contain "http", joined
        // by commas.
        OssUrlBean bean = new Gson().fromJson(result, OssUrlBean.class);
        List<String> data = bean.data;

        StringBuilder ossUrls = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).contains("http")) {
                ossUrls.append(data.get(i)).append(",");
            }
        }

        // Skips the attach call when no URL qualified; otherwise the trailing comma is dropped, so
        // entries a and b give "a,b".
        if (!TextUtils.isEmpty(ossUrls)) {
            presenter.myImgAdd(id, ossUrls.substring(0, ossUrls.length() - 1));
        }
    }

    /**
     * Bus subscriber for the "refresh_planting_info" tag; any payload simply triggers a reload.
     */
    @Subscribe(tags = {
            @Tag("refresh_planting_info")
    })
    public void refresh(Object object) {
        onRefresh();
    }

    @OnClick({R.id.tv_sure, R.id.tv_upload_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Opens the edit screen with the current record bean under the key "data".
                UiSwitch.bundle(RecordDetailActivity.this, AddEditRecordActivity.class,
                        new BUN().putP("data", bean).ok());
                break;
            case R.id.tv_upload_photo:
                // Requests storage write, storage read and camera permissions. Only when they are
                // granted is the flag stored and the picker opened; a denial does nothing.
                checkPer(getContext(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted(List<IPermission> allGranted) {
                        SPUtil.putBoolean("photo_permission", true);
                        selectMulti();
                    }

                    @Override
                    public void onDenyed(List<IPermission> deniedForever) {

                    }
                }, PermissionLists.getWriteExternalStoragePermission(),
                        PermissionLists.getReadExternalStoragePermission(), PermissionLists.getCameraPermission());
                break;
        }
    }


    public void selectMulti() {
        // Image-only gallery with a camera entry and multiple selection of up to 9 images;
        // cancelling does nothing.
        PictureSelector.create(RecordDetailActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setMaxSelectNum(9)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        photoList.clear();
                        for (int i = 0; i < result.size(); i++) {
                            // Inserting at index 0 stores the paths in the reverse of the picker's
                            // order.
                            photoList.add(0, result.get(i).getAvailablePath());
                        }

                        List<File> files = new ArrayList<>();
                        if (photoList.size() >= 1) {
                            for (int j = 0; j < photoList.size(); j++) {
                                // Entries equal to "-1" or containing "http" are not local files,
                                // so they are left out.
                                if (!TextUtils.equals("-1", photoList.get(j)) && !photoList.get(j).contains("http")) {
                                    files.add(new File(photoList.get(j)));
                                }
                            }
                            if (files.size() > 0) {
                                // The upload runs only when there is at least one local file, with
                                // "plant" as its first argument; its result comes back in
                                // uploadSuccess.
                                presenter.uploadFile("plant", files);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
