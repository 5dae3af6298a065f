/*
 * Runs the form for adding or editing a planting record: category, plant date, location, town and
 * village, planted area, plant count and photos. Any extras bundle on the launching Intent puts it
 * in edit mode. There the record's fields fill the form, and its existing images appear in
 * rvPhoto, grouped by year and dated entry through farmerDetailAdapter. Without extras the form
 * starts blank and shows the photo-add grid. Picked images go into photoList, and in edit mode
 * also into the grouped data, whose month flags are rebuilt after every change. Submitting checks
 * the form, uploads local images through the presenter when there are any, then calls the
 * presenter's add or edit; both success callbacks post a refresh over RxBus and close the screen.
 */
package com.valnovan.farmer.ui.farmer;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.FarmerDetailAdapter;
import com.valnovan.farmer.ui.adapter.HallCategoryAdapter3;
import com.valnovan.farmer.ui.adapter.PhotoAddAdapter;
import com.valnovan.farmer.ui.bean.BossAddressListBean;
import com.valnovan.farmer.ui.bean.CategoryListBean;
import com.valnovan.farmer.ui.bean.OssUrlBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean;
import com.valnovan.farmer.ui.presenter.AddEditRecordPresenter;
import com.valnovan.farmer.ui.view.AddEditRecordView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.DialogSingleCalendar;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.GlideEngine;
import com.valnovan.farmer.utils.GridItemDecoration;
import com.valnovan.farmer.utils.location.LocationUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View layer for the record form; the presenter comes from createPresenter and answers through the
 * AddEditRecordView callbacks myArchivesAdd, myArchivesEdit, thirdCategoryList and uploadSuccess.
 */
public class AddEditRecordActivity extends BaseActivity<AddEditRecordPresenter> implements AddEditRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_plant_category)
    LinearLayout llPlantCategory;
    @BindView(R.id.ll_plant_date)
    LinearLayout llPlantDate;
    @BindView(R.id.ll_plant_location)
    LinearLayout llPlantLocation;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Single-date picker for the plant-date row, built once in initListeners and reused on each
     * tap.
     */
    private DialogSingleCalendar dialogCalendar;

    @Override
    public void initListeners() {
        // Handles taps inside the photo-add grid: the tile holding the "-1" entry opens the
        // picker, and a delete icon removes that photo.
        photoAddAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                String photo = (String) baseQuickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_item:
                        // Only the "-1" entry reacts to the item tap; it is the add tile appended
                        // in initThings, so taps on real photos do nothing here.
                        if (TextUtils.equals("-1", photo)) {
                            // This screen sets "photo_permission" only in onGranted, so the
                            // explanation dialog keeps showing until camera and storage have been
                            // granted once; after that the picker opens directly. Cancel just
                            // closes the dialog, and a denial leaves the flag unset.
                            if (!SPUtil.getBoolean("photo_permission")) {
                                new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "商易通农户将访问您的相机、相册")
                                        .setText(R.id.tv_content, "App需要获取您的相机进行拍照、相册图片进行图片上传")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> {
                                            checkPer(getContext(), new OnPermissionCallBack() {
                                                @Override
                                                public void onGranted(List<IPermission> permissions) {
                                                    SPUtil.putBoolean("photo_permission", true);
                                                    selectMulti();
                                                }

                                                @Override
                                                public void onDenyed(List<IPermission> permissions) {

                                                }
                                            }, PermissionLists.getWriteExternalStoragePermission(), PermissionLists.getReadExternalStoragePermission(), PermissionLists.getCameraPermission());
                                        }).show();
                            } else {
                                selectMulti();
                            }
                        }
                        break;
                    // Removes the same index from both photoList and the adapter so the two stay
                    // aligned; submit and selectMulti read photoList, not the adapter.
                    case R.id.iv_delete:
                        photoList.remove(position);
                        baseQuickAdapter.remove(position);
                        break;
                }
            }
        });
        // The calendar gets the value plantTime holds when this runs; Java strings are immutable,
        // so a later reassignment of plantTime does not reach the dialog.
        dialogCalendar = new DialogSingleCalendar(this).init(plantTime, "", "")
                .setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateSure(String startDate) {
                tvDate.setText(startDate);
                // plantDay is derived rather than typed: DateUtil.differentDays between the chosen
                // date and now, kept as a string and sent with both add and edit.
                plantDay = DateUtil.differentDays(startDate, new Date())+"";
            }

            @Override
            public void onDateCancel() {

            }
        });
        // Picking a row in the category popup only dismisses the popup.
        hallCategoryAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CategoryListBean categoryListBean = (CategoryListBean) baseQuickAdapter.getItem(i);
                if (windowCategory != null) windowCategory.dismiss();
            }
        });
    }

    /**
     * Server id of the record being edited; it stays null in add mode, and tv_sure and
     * uploadSuccess use its emptiness to choose between myArchivesAdd and myArchivesEdit.
     */
    private String id;
    /**
     * These fields hold the form state passed to the presenter: edit mode copies them from the
     * record, the category screen and the location lookup overwrite their parts, and tv_sure reads
     * the typed values back from the views just before sending.
     */
    private String categoryName;
    private String categoryId;
    private String varietyName;
    private String plantArea;
    private String province;
    private String city;
    private String area;
    private String address;
    private String longitude;
    private String latitude;
    /**
     * Mirrors tvDate: seeded from the record, shown in tvDate by the calendar, and re-read from
     * tvDate on submit.
     */
    private String plantTime;
    private String plantNum;
    private String imgUrl;
    private String town;
    private String village;
    /**
     * plantDay is recomputed whenever a date is picked; growDay comes from the record or from the
     * category screen's result.
     */
    private String plantDay;
    private String growDay;
    /**
     * Ids of removed images, built on submit from the nested adapter's builder text with its last
     * character dropped; it stays null while that text is empty and is sent only with edit calls.
     */
    private String delImgIds;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Any extras bundle means edit mode, even one without a "data" record; then only the title
        // and button change, the fields stay empty and id stays null, so submit still takes the
        // add path.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.getTvTitle().setText("动态编辑");
            tvSure.setText("确定");
            recordDetailBean = bundle.getParcelable("data");
            if (recordDetailBean != null) {
                id = recordDetailBean.id;
                categoryName = recordDetailBean.categoryName;
                categoryId = recordDetailBean.categoryId;
                varietyName = recordDetailBean.varietyName;
                plantArea = recordDetailBean.plantArea;
                province = recordDetailBean.province;
                city = recordDetailBean.city;
                area = recordDetailBean.area;
                address = recordDetailBean.address;
                longitude = recordDetailBean.longitude;
                latitude = recordDetailBean.latitude;
                plantTime = recordDetailBean.plantTime;
                plantNum = recordDetailBean.plantNum;
                imgUrl = recordDetailBean.imgUrl;
                town = recordDetailBean.town;
                village = recordDetailBean.village;
                plantDay = recordDetailBean.plantDay;
                growDay = recordDetailBean.growDay;
                // The place line is filled only when the record has a province; city and area
                // follow, separated by single spaces.
                if (!TextUtils.isEmpty(province)) {
                    tvPlace.setText(province + " " + city + " " + area);
                }
                edtTown.setText(town);
                edtVillage.setText(village);
                tvCategory.setText(categoryName);
                tvDate.setText(plantTime);
                edtPlantArea.setText(plantArea);
                edtPlantCount.setText(plantNum);
                // Edit mode shows the existing images in the grouped rvPhoto list with delete
                // buttons on; farmerDetailAdapter collects the deletions, which submit reads back
                // as delImgIds.
                llPhoto.setVisibility(View.VISIBLE);
                rvPhoto.setAdapter(farmerDetailAdapter);
                GridItemDecoration horizontalItemDecoration = new GridItemDecoration.Builder(getContext())
                        .setHorizontalSpan((float) UiUtils.dp2Px(getContext(), 9)) // 水平Item间距
                        .setVerticalSpan((float) UiUtils.dp2Px(getContext(), 9)) // 垂直Item间距
                        .setColorResource(R.color.white)
                        .build();
                rvPhoto.addItemDecoration(horizontalItemDecoration);
                farmerDetailAdapter.setShowDelete(true);
                // farmerImgBos has three levels: year groups, each with a list of dated entries,
                // each with a list of image children; the loops below work on the middle level.
                List<RecordDetailBean.FarmerImgBosBean> data = recordDetailBean.farmerImgBos;
                List<Map<String, Integer>> listNowPlace = new ArrayList<>();
                List<String> listMonthSort = new ArrayList<>();//出现过的月份
                // For each year group, its entries are walked from last to first and each one's
                // year-month is mapped to its index, so every month ends up keyed to its first
                // entry. Example: entries 0 and 1 in month M and entry 2 in month N leave the map
                // as M to 0 and N to 2.
                for (int i = 0; i < data.size(); i++) {
                    Map<String, Integer> map = new HashMap<>();
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> list = data.get(i).list;
                    for (int j = list.size() - 1; j >= 0; j--) {
                        RecordDetailBean.FarmerImgBosBean.ListBean listBean = list.get(j);
                        map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                        if (!listMonthSort.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))//不存在再加
                            listMonthSort.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                    }
                    listNowPlace.add(i, map);
                }
                // 内存在月份 位置增加标识
                for (int i = 0; i < listNowPlace.size(); i++) {
                    // Every month seen in any group is looked up in this group's map, and a hit
                    // sets showMonth on that first entry, so within a group one entry per month
                    // carries the flag; in the example entries 0 and 2 are flagged and entry 1 is
                    // not.
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> list = data.get(i).list;
                    Map<String, Integer> map = listNowPlace.get(i);
                    for (int k = 0; k < listMonthSort.size(); k++) {
                        Integer integer = map.get(listMonthSort.get(k));
                        if (integer != null) {
                            list.get(integer).showMonth = true;
                        }
                    }
                }
                // Later changes to the grouped data are made on the list from getData and handed
                // back through setList.
                farmerDetailAdapter.setList(data);
            }
        } else {
            // Add mode: blank form, with the photo tip and the add-photo grid made visible;
            // rvPhoto is not set up.
            titleBar.getTvTitle().setText("动态录入");
            tvSure.setText("提交");
            llPhotoTip.setVisibility(View.VISIBLE);
            rvAddPhoto.setVisibility(View.VISIBLE);//可添加照片
        }
        // Both modes append the "-1" add tile, which stays last because showPhoto inserts new
        // paths at index 0; photoList.size() therefore counts the tile, and submit treats a size
        // of 1 as no photos.
        rvAddPhoto.setAdapter(photoAddAdapter);
        photoList.add("-1");
        photoAddAdapter.setList(photoList);
        //设置每个item的间距
        GridItemDecoration horizontalItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan((float) UiUtils.dp2Px(getContext(), 12)) // 水平Item间距
                .setVerticalSpan((float) UiUtils.dp2Px(getContext(), 12)) // 垂直Item间距
                .setColorResource(R.color.white)
                .build();
        rvAddPhoto.addItemDecoration(horizontalItemDecoration);
        // Builds the category popup once; thirdCategoryList fills its list later.
        showThirdCategory();
        // Limits the planted-area field to two decimal places through lendFilter.
        edtPlantArea.setFilters(new InputFilter[]{lendFilter});
    }

    @Override
    public AddEditRecordPresenter createPresenter() {
        return new AddEditRecordPresenter();
    }

    /**
     * Receives "refresh_photo" posts over RxBus: it drops the given image from photoList and from
     * the grouped data, prunes emptied entries and groups, then rebuilds the month flags.
     */
    @Subscribe(tags = {@Tag("refresh_photo")})
    public void refresh(Object data) {
        // Only a ChildListBean payload removes an entry from photoList, matched by its imageUrl
        // string; this screen adds only locally picked images to photoList, so record images leave
        // just the grouped data.
        if (data instanceof RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean) {
            photoList.remove(((RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean) data).imageUrl);
        }
        ArrayList<RecordDetailBean.FarmerImgBosBean> mData = (ArrayList<RecordDetailBean.FarmerImgBosBean>) farmerDetailAdapter.getData();
        // Removes the payload by equality from every day list, then drops entries whose image list
        // became empty and year groups left with no entries.
        for (int mi = 0; mi < mData.size(); mi++) {
            ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean> monthList = mData.get(mi).list;
            for (int ji = 0; ji < monthList.size(); ji++) {
                ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> dayList = monthList.get(ji).list;
                dayList.remove(data);
                if (dayList.size() == 0) {
                    if (monthList.remove(monthList.get(ji)))
                        ji = 0;
                }
            }
            if (monthList.size() == 0) {
                if (mData.remove(mData.get(mi)))
                    mi = 0;
            }
        }
        // Same month-flag pass as in initThings, run again over the trimmed data.
        List<Map<String, Integer>> listNowPlace = new ArrayList<>();
        List<String> listMonthSort = new ArrayList<>();//出现过的月份
        for (int i = 0; i < mData.size(); i++) {
            Map<String, Integer> map = new HashMap<>();
            List<RecordDetailBean.FarmerImgBosBean.ListBean> list = mData.get(i).list;
            for (int j = list.size() - 1; j >= 0; j--) {
                RecordDetailBean.FarmerImgBosBean.ListBean listBean = list.get(j);
                map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                if (!listMonthSort.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))//不存在再加
                    listMonthSort.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
            }
            listNowPlace.add(i, map);
        }
        // 内存在月份 位置增加标识
        for (int i = 0; i < listNowPlace.size(); i++) {
            List<RecordDetailBean.FarmerImgBosBean.ListBean> list = mData.get(i).list;
            Map<String, Integer> map = listNowPlace.get(i);
            for (int k = 0; k < listMonthSort.size(); k++) {
                Integer integer = map.get(listMonthSort.get(k));
                if (integer != null) {
                    list.get(integer).showMonth = true;
                }
            }

        }
        farmerDetailAdapter.setList(mData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, including a cancelled category screen, leaves the form unchanged.
        if (resultCode != RESULT_OK) return;
        Bundle extras = data.getExtras();
        switch (requestCode) {
            // 101 is REQUEST_SELECT_CATEGORY: the category screen returns its id as "secondId"
            // together with categoryName and growDay, which replace the current choice.
            case 101:
                if (extras != null) {
                    categoryId = extras.getString("secondId");
                    categoryName = extras.getString("categoryName");
                    growDay = extras.getString("growDay");
                }
                tvCategory.setText(categoryName);
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_edit_record;
    }

    @OnClick({R.id.ll_plant_category, R.id.tv_sure, R.id.ll_plant_date, R.id.ll_plant_location, R.id.tv_upload_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_plant_category:
                // Passes the current categoryId as "secondId" so the category screen can preselect
                // it; the answer arrives in onActivityResult under request code 101.
                UiSwitch.bundleRes(AddEditRecordActivity.this, SelectCategoryActivity.class, new BUN().putString("secondId", categoryId).ok(), REQUEST_SELECT_CATEGORY);
                break;
            case R.id.tv_upload_photo:
                // Same permission-gated flow as the add tile in the grid, for the separate upload
                // button.
                if (!SPUtil.getBoolean("photo_permission")) {
                    new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "商易通农户将访问您的相机、相册")
                            .setText(R.id.tv_content, "App需要获取您的相机进行拍照、相册图片进行图片上传")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                checkPer(getContext(), new OnPermissionCallBack() {
                                    @Override
                                    public void onGranted(List<IPermission> permissions) {
                                        SPUtil.putBoolean("photo_permission", true);
                                        selectMulti();
                                    }

                                    @Override
                                    public void onDenyed(List<IPermission> permissions) {

                                    }
                                }, PermissionLists.getWriteExternalStoragePermission(), PermissionLists.getReadExternalStoragePermission(), PermissionLists.getCameraPermission());
                            }).show();
                } else {
                    selectMulti();
                }
                break;
            case R.id.ll_plant_date:
                dialogCalendar.show(titleBar);
                break;
            case R.id.ll_plant_location:
                // This screen reads "location_permission" but does not write it; while the flag is
                // false, getLocation runs only after the user taps the dialog's continue button.
                if (!SPUtil.getBoolean("location_permission")) {
                    new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "获取当前种植位置，请允许App访问位置信息")
                            .setText(R.id.tv_cancel, "关闭")
                            .setText(R.id.tv_sure, "继续")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                getLocation();
                            })
                            .show();
                } else {
                    getLocation();
                }
                break;
            case R.id.tv_sure:
                // Category is required outright; the location fields are checked below only when
                // town or village is filled.
                if (TextUtils.isEmpty(categoryName)) {
                    RxToast.normal("请选择种植品类");
                    return;
                }
                // The nested adapter's builder text holds the ids of removed images and loses its
                // last character here; when that adapter does not exist or its text is empty,
                // delImgIds keeps its earlier value.
                if (farmerDetailAdapter.farmerDetail2Adapter != null && !TextUtils.isEmpty(farmerDetailAdapter.farmerDetail2Adapter.builder)) {
                    delImgIds = farmerDetailAdapter.farmerDetail2Adapter.builder.substring(0, farmerDetailAdapter.farmerDetail2Adapter.builder.length() - 1);
                }
                // Typed values are re-read at this point, so they replace anything seeded from the
                // record.
                town = edtTown.getText().toString().trim();
                village = edtVillage.getText().toString().trim();
                plantArea = edtPlantArea.getText().toString().trim();
                plantNum = edtPlantCount.getText().toString().trim();
                plantTime = tvDate.getText().toString().trim();
                // Town and village must be given together, and then a province from the location
                // lookup or the record is needed too. Example: town filled and village empty gives
                // the address toast; both filled with no province gives the region toast; both
                // empty skips these checks.
                if (!(TextUtils.isEmpty(town) && TextUtils.isEmpty(village))) {//至少输入其中之一
                    if (TextUtils.isEmpty(town) || TextUtils.isEmpty(village)) {
                        RxToast.normal("请填写详细地址");
                        return;
                    } else if (TextUtils.isEmpty(province)) {
                        RxToast.normal("请选择种植地区");
                        return;
                    }
                }
                List<File> fileList = new ArrayList<>();
                // photoList carries the "-1" tile, so a size above 1 means at least one real
                // photo; local paths are then collected as files to upload first.
                if (photoList.size() > 1) {
                    for (int i = 0; i < photoList.size(); i++) {
                        // Any entry that is not the tile and has no "http" is treated as a local
                        // content path and turned into a file through PictureFileUtils.getPath.
                        if (!TextUtils.equals("-1", photoList.get(i))
                                && !photoList.get(i).contains("http")
                        ) {
                            String path = PictureFileUtils.getPath(getContext(), Uri.parse(photoList.get(i)));
                            fileList.add(new File(path));
                        }
                    }
                    // With local files the flow pauses here; uploadSuccess resumes it with the
                    // returned addresses and makes the add or edit call.
                    if (fileList.size() > 0) {
                        presenter.uploadFile("plant", fileList);
                    } else {
                        // Every photo already holds a remote address, so they are joined with
                        // commas and sent without an upload; for example entries a and b plus the
                        // tile give imgUrl "a,b" once the trailing comma is cut. This branch calls
                        // myArchivesEdit.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < photoList.size(); i++) {
                            if (!TextUtils.equals("-1", photoList.get(i))) {
                                stringBuilder.append(photoList.get(i)).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            imgUrl = stringBuilder.substring(0, stringBuilder.length() - 1);
                        }
                        presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea,
                                province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay, growDay, delImgIds);
                    }
                } else {
                    // No photos picked: imgUrl is cleared, and the record is added or edited
                    // depending on whether id is empty.
                    imgUrl = "";
                    if (TextUtils.isEmpty(id)) {
                        presenter.myArchivesAdd(categoryName, categoryId, varietyName, plantArea,
                                province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay, growDay);
                    } else {
                        presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea,
                                province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay, growDay, delImgIds);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void myArchivesAdd(RES res) {
        // Both success callbacks post "refresh_planting_info" with an empty payload and close the
        // screen; the res value is not inspected.
        RxBus.get().post("refresh_planting_info", "");//刷新种植信息
        finish();
    }

    @Override
    public void myArchivesEdit(RES res) {
        RxBus.get().post("refresh_planting_info", "");//刷新种植信息
        finish();
    }

    @Override
    public void thirdCategoryList(ArrayList<CategoryListBean> data) {
        // An empty list hides the popup's RecyclerView instead of showing it with no rows.
        if (data.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            hallCategoryAdapter3.setList(data);
        } else {
            rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadSuccess(String json) {
        // The upload reply is parsed as OssUrlBean; its data list holds the new addresses.
        OssUrlBean ossUrlBean = new Gson().fromJson(json, OssUrlBean.class);
        List<String> resList = ossUrlBean.data;
        StringBuilder sb = new StringBuilder();
        List<String> resultList = new ArrayList<>();
        resultList.addAll(photoList);
        // photoList still holds the local paths and the tile, so only entries containing "http"
        // pass the filter: remote entries already in photoList come first, then the upload
        // results. Example: one local path and the tile, plus two returned addresses, gives imgUrl
        // as those two joined by a comma.
        resultList.addAll(resList);
        for (int i = 0; i < resultList.size(); i++) {
            if (resultList.get(i).contains("http")) {
                sb.append(resultList.get(i)).append(",");
            }
        }
        // If no entry contains "http", imgUrl keeps its previous value.
        if (!TextUtils.isEmpty(sb)) {
            imgUrl = sb.substring(0, sb.length() - 1);
        }
        // Same add-or-edit choice as the no-photo path on submit, now carrying the uploaded
        // addresses.
        if (TextUtils.isEmpty(id)) {
            presenter.myArchivesAdd(categoryName, categoryId, varietyName, plantArea,
                    province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay, growDay);
        } else {
            presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea,
                    province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay, growDay, delImgIds);
        }
    }

    private final int REQUEST_SELECT_ADDRESS = 100;
    private final int REQUEST_SELECT_CATEGORY = 101;
    /**
     * Set only in edit mode; showPhoto checks it for null to decide whether picks also go into the
     * grouped data.
     */
    private RecordDetailBean recordDetailBean;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.ll_photo_tip)
    LinearLayout llPhotoTip;

    /**
     * Backs the category popup's list; its rows come from thirdCategoryList.
     */
    private HallCategoryAdapter3 hallCategoryAdapter3 = new HallCategoryAdapter3();
    private CustomPopupWindow windowCategory;
    private View popupCategory;
    private RecyclerView rvList;
    private BossAddressListBean addressBookBean;

    private void showThirdCategory() {
        // With a new LinearLayout passed as root, inflate attaches the layout to it and returns
        // that LinearLayout, which becomes the popup's content view; rv_list is then looked up
        // inside it.
        popupCategory = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_3, new LinearLayout(this));
        rvList = popupCategory.findViewById(R.id.rv_list);
        rvList.setAdapter(hallCategoryAdapter3);
        rvList.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.initPopupWindow(1);
    }

    //photo
    private PhotoAddAdapter photoAddAdapter = new PhotoAddAdapter();
    /**
     * Ordered image list for the add grid and for submit: local paths or remote addresses, newest
     * first, with "-1" as the trailing add tile.
     */
    ArrayList<String> photoList = new ArrayList<>();
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.edt_town)
    EditText edtTown;
    @BindView(R.id.edt_village)
    EditText edtVillage;
    @BindView(R.id.edt_plant_area)
    EditText edtPlantArea;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.edt_plant_count)
    EditText edtPlantCount;

    public void selectMulti() {
        // Opens the image picker with the camera allowed; the limit subtracts photoList.size(),
        // which includes the "-1" tile. Example: the tile plus three photos gives a size of 4, so
        // up to 5 more can be picked.
        PictureSelector.create(AddEditRecordActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setMaxSelectNum(9 - photoList.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showPhoto(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Adds picked images: always to photoList, and in edit mode also as new children under an
     * entry dated today in the grouped data, after which the month flags are rebuilt.
     */
    private void showPhoto(ArrayList<LocalMedia> result) {
        ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Inserting each one at index 0 reverses the pick order and keeps the "-1" tile last.
            // Example: existing C and the tile, then picks A and B, give B, A, C, tile.
            photoList.add(0, result.get(i).getAvailablePath());
            if (recordDetailBean != null) {
                RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean childListBean = new RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean();
                childListBean.imageUrl = result.get(i).getAvailablePath();
                list.add(0, childListBean);
            }
        }
        if (recordDetailBean != null) {
            ArrayList<RecordDetailBean.FarmerImgBosBean> mData = (ArrayList<RecordDetailBean.FarmerImgBosBean>)farmerDetailAdapter.getData();
            // A new dated entry is needed when there is no data, when the first group's first
            // entry is not dated today in yyyy-MM-dd, or when the first group's label differs from
            // the current year formatted with "yyyy年"; otherwise today's entry already leads and
            // the picks are merged into it.
            if (mData.size() == 0 || (mData.get(0).list != null && mData.get(0).list.size() != 0 && !mData.get(0).list.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy-MM-dd")))
                    || !mData.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy年"))//当前最外层传入的时间不是当前时间
            ) {
                // The first group is this year's: a new entry dated today goes to the front of its
                // list.
                if (mData.size() != 0 && mData.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy年"))) {//包含当前月份的年
                    RecordDetailBean.FarmerImgBosBean data = mData.get(0);
                    data.dateString = DateUtil.convertDate2String(new Date(), "yyyy年");
                    ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean> list1 = new ArrayList<>();
                    RecordDetailBean.FarmerImgBosBean.ListBean listBean = new RecordDetailBean.FarmerImgBosBean.ListBean();
                    listBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                    listBean.list = list;
                    list1.add(listBean);
                    data.list.addAll(0, list1);//相当于头部添加
                } else {//不包含当前月份的年
                    // No group for this year leads the list, so a new year group holding today's
                    // entry is put in front.
                    RecordDetailBean.FarmerImgBosBean data = new RecordDetailBean.FarmerImgBosBean();
                    data.dateString = DateUtil.convertDate2String(new Date(), "yyyy年");
                    ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean> list1 = new ArrayList<>();
                    RecordDetailBean.FarmerImgBosBean.ListBean listBean = new RecordDetailBean.FarmerImgBosBean.ListBean();
                    listBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                    listBean.list = list;
                    list1.add(listBean);
                    data.list = list1;
                    mData.add(0, data);
                }

                List<Map<String, Integer>> listNowPlace = new ArrayList<>();
                List<String> listMonthSort = new ArrayList<>();//出现过的月份
                for (int i = 0; i < mData.size(); i++) {
                    Map<String, Integer> map = new HashMap<>();
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> listbeans = mData.get(i).list;
                    for (int j = listbeans.size() - 1; j >= 0; j--) {
                        RecordDetailBean.FarmerImgBosBean.ListBean listBeans = listbeans.get(j);
                        // Unlike in refresh, flags are cleared first here, because the inserted
                        // entry can take over the first position of its month from an entry
                        // flagged earlier.
                        listBeans.showMonth = false;//先复原
                        map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                        if (!listMonthSort.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM")))//不存在再加
                            listMonthSort.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                    }
                    listNowPlace.add(i, map);
                }
                //内存在月份 位置增加标识
                for (int i = 0; i < listNowPlace.size(); i++) {
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> listbeans = mData.get(i).list;
                    Map<String, Integer> map = listNowPlace.get(i);
                    for (int k = 0; k < listMonthSort.size(); k++) {
                        Integer integer = map.get(listMonthSort.get(k));
                        if (integer != null) {
                            listbeans.get(integer).showMonth = true;
                        }
                    }
                }
                farmerDetailAdapter.setList(mData);
            } else {//包含当前时间
                //先去重删除
                for (int mi = 0; mi < mData.size(); mi++) {
                    // Before merging into today's entry, children recorded in the adapter's
                    // deleteChildListBean are removed from every day list, matched by identity
                    // rather than equals.
                    ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean> monthList = mData.get(mi).list;
                    for (int ji = 0; ji < monthList.size(); ji++) {
                        ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> dayList = monthList.get(ji).list;
                        for (int mj = 0; mj < dayList.size(); mj++) {
                            ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteList = farmerDetailAdapter.deleteChildListBean;
                            for (int k = 0; k < deleteList.size(); k++) {
                                if (deleteList.get(k) == dayList.get(mj)) {//删除数据去重
                                    dayList.remove(mj);
                                    mj--;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The new children go to the front of the first group's first entry, which the
                // check above found to be dated today.
                if (mData.size() > 0) {
                    ArrayList<RecordDetailBean.FarmerImgBosBean.ListBean> monthList = mData.get(0).list;
                    if (monthList != null && monthList.size() > 0) {
                        monthList.get(0).list.addAll(0, list);//相当于头部添加
                    }
                }
                // Month flags are recomputed without clearing, since this branch does not reorder
                // or add entries.
                List<Map<String, Integer>> listNowPlace = new ArrayList<>();
                List<String> listMonthSort = new ArrayList<>();//出现过的月份
                for (int i = 0; i < mData.size(); i++) {
                    Map<String, Integer> map = new HashMap<>();
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> listbeans = mData.get(i).list;
                    for (int j = listbeans.size() - 1; j >= 0; j--) {
                        RecordDetailBean.FarmerImgBosBean.ListBean listBeans = listbeans.get(j);
                        map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                        if (!listMonthSort.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM")))//不存在再加
                            listMonthSort.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBeans.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                    }
                    listNowPlace.add(i, map);
                }
                //内存在月份 位置增加标识
                for (int i = 0; i < listNowPlace.size(); i++) {
                    List<RecordDetailBean.FarmerImgBosBean.ListBean> listbeans = mData.get(i).list;
                    Map<String, Integer> map = listNowPlace.get(i);
                    for (int k = 0; k < listMonthSort.size(); k++) {
                        Integer integer = map.get(listMonthSort.get(k));
                        if (integer != null) {
                            listbeans.get(integer).showMonth = true;
                        }
                    }
                }
                farmerDetailAdapter.setList(mData);
                // Emptied after the merge so the same deletions are not applied again on the next
                // pick.
                farmerDetailAdapter.deleteChildListBean.clear();
            }
        }
        // In add mode only the grid needs the new list; in edit mode the grid adapter is not
        // refreshed here.
        if (recordDetailBean == null) {
            photoAddAdapter.setList(photoList);
        }
    }

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Grouped year, entry and image adapter for edit mode; it also collects deleted children in
     * deleteChildListBean and deletion ids through its nested farmerDetail2Adapter.
     */
    private FarmerDetailAdapter farmerDetailAdapter = new FarmerDetailAdapter();

    private LocationUtils locationUtils;

    /**
     * Starts a location request and fills province, city, area, address and coordinates from the
     * Address passed to onAddressReceived; each call replaces the previous LocationUtils instance.
     */
    public void getLocation() {
        locationUtils = new LocationUtils(getContext(), new LocationUtils.LocationCallback() {
            @Override
            public void onLocationReceived(Location location) {

            }

            @Override
            public void onAddressReceived(Address address) {
                // Both the address and the error callbacks dismiss the shared progress dialog.
                Dialog.dismissProgressDialog();
                // A null address leaves province and the other location fields unchanged.
                if (address != null) {
                    province = address.getAdminArea();//省
                    city = address.getLocality();//市
                    area = address.getSubLocality();//区
                    // The outer-class prefix is needed because the callback parameter is also
                    // named address.
                    AddEditRecordActivity.this.address = address.getFeatureName();//地址
                    longitude = address.getLongitude() + "";
                    latitude = address.getLatitude() + "";
                    // The fields are set on whatever thread delivers the callback; only the text
                    // update is posted to the UI thread, and tvPlace is null-checked before use.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tvPlace != null) {
                                tvPlace.setText(province + " " + city + " " + area);
                            }
                        }
                    });
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }

            @Override
            public void onError(String error) {
                Dialog.dismissProgressDialog();
            }
        });
        locationUtils.startLocationUpdates();
    }

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;

    /**
     * Restricts planted-area input to at most two digits after the decimal point, judged from the
     * text already in the field.
     */
    private InputFilter lendFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //source:当前输入的字符
            //start:输入字符的开始位置
            //end：输入字符的结束位置
            //dest：当前已显示的内容
            //dstart:当前光标开始位置
            //dend：当前光标结束位置
            if ("".equals(source.toString())) {
                // An empty source is a deletion, which is always let through.
                return null;
            }
            String dValue = dest.toString();
            // Splitting on the dot: "3." yields one part because Java's split drops trailing empty
            // strings, so the first decimal digit is accepted.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                // Number of decimals the text would have with one more character added.
                int DecimalDigitsLength = splitArray[1].length() + 1;
                if (DecimalDigitsLength > 2) {
                    // Trims the source from its end by the excess. Example: field "3.25", typing
                    // "7": 2 + 1 = 3, end - 1 equals start, so an empty string replaces the input;
                    // field "3.2" plus "5" gives 2 and passes. The cursor is not considered, so
                    // once two decimals exist, digits typed into the whole-number part are dropped
                    // too.
                    return source.subSequence(start, Math.max(start, end - (DecimalDigitsLength - 2)));
                }
            }
            // Returning null keeps the input as typed.
            return null;
        }
    };
}
