/*
 * Drives the screen where a farmer registers a sale order for a market session, or edits an
 * existing order when setAuctionNo supplied a number before the view was built. The market,
 * session, feature and address pickers write into shared fields such as marketId, martNo,
 * categoryName, feature and the address parts, and the presenter's callbacks fill the lists and
 * the form. Submitting runs testData, gathers the media groups, and uploads local photos and
 * videos on a worker thread. After the last upload it either checks for a duplicate order (add
 * mode) or saves the edit. The lists compressUrlCount and addNewUrlCount coordinate media capture
 * with that upload.
 */
package com.valnovan.farmer.ui.sale;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.activity.OneKeyLoginActivity;
import com.valnovan.farmer.ui.activity.WebViewActivity;
import com.valnovan.farmer.ui.adapter.HomeNoticeAdapter;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.OssBean;
import com.valnovan.farmer.ui.bean.SysNewsBean;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.farmer.PointsExchangeActivity;
import com.valnovan.farmer.ui.sale.adapter.AddFeatureAdapter;
import com.valnovan.farmer.ui.sale.adapter.AddSaleImgAdapter;
import com.valnovan.farmer.ui.sale.adapter.DialogMarketAdapter;
import com.valnovan.farmer.ui.sale.adapter.DialogRegisterAdapter;
import com.valnovan.farmer.ui.sale.adapter.ImageVideoAdapter;
import com.valnovan.farmer.ui.sale.adapter.SaleDialogFeatureAdapter;
import com.valnovan.farmer.ui.sale.adapter.SaleDialogSessionAdapter;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.bean.CityBean;
import com.valnovan.farmer.ui.sale.bean.FeatureBean;
import com.valnovan.farmer.ui.sale.bean.GetAddressBean;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBeanParent;
import com.valnovan.farmer.ui.sale.bean.MartListBean;
import com.valnovan.farmer.ui.sale.bean.SaleFeatureBean;
import com.valnovan.farmer.ui.sale.presenter.SaleAddPresenter;
import com.valnovan.farmer.ui.sale.view.SaleAddView;
import com.valnovan.farmer.ui.widget.DialogBottomList;
import com.valnovan.farmer.ui.widget.DialogFeature;
import com.valnovan.farmer.ui.widget.DialogSelectCity;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.MyFlexBoxLayoutManager;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.valnovan.farmer.utils.GsonUtils;
import com.valnovan.farmer.utils.RecyclerMarginClickHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.thoughtcrime.securesms.util.VideoConvertUtil;
import org.thoughtcrime.securesms.video.MediaController;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 添加拍单
 */

public class SaleAddFragment extends BaseFragment<SaleAddPresenter> implements SaleAddView {
    /**
     * Views bound by ButterKnife from activity_sale_add. The ll_ rows are click targets routed
     * through onClick, and tvToday and tvTomorrow hold the chosen day in their selected state.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_pre_time)
    TextView tvPreTime;
    @BindView(R.id.edt_pre_weight)
    EditText edtPreWeight;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_pre_time)
    LinearLayout llPreTime;
    @BindView(R.id.tv_sale_register)
    TextView tvSaleRegister;
    @BindView(R.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R.id.tv_plant_address)
    TextView tvPlantAddress;
    @BindView(R.id.ll_plant_address)
    LinearLayout llPlantAddress;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_feature)
    RecyclerView rvFeature;
    @BindView(R.id.ll_feature)
    LinearLayout llFeature;
    @BindView(R.id.iv_session_select)
    ImageView ivSessionSelect;
    @BindView(R.id.tv_sale_title)
    TextView tvSaleTitle;
    @BindView(R.id.ll_sale_info)
    LinearLayout llSaleInfo;
    @BindView(R.id.ll_sale_date)
    LinearLayout llSaleDate;
    @BindView(R.id.ll_sale_session)
    LinearLayout llSaleSession;
    @BindView(R.id.iv_sale_register)
    ImageView ivSaleRegister;
    @BindView(R.id.ll_sale_register)
    LinearLayout llSaleRegister;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.ll_photo)
    RelativeLayout llPhoto;
    @BindView(R.id.ll_pre_weight)
    LinearLayout llPreWeight;
    /**
     * Server id of the order being edited; only auctionDetail fills it, and it is sent with
     * auctionEdit.
     */
    private String id;
    private String auctionNo;//拍单编号
    private String marketId;//市场code
    private String martNo;//场次编号
    private String categoryName;//品种名称
    /**
     * Keeper of the chosen session, taken from the session dialog or the edit detail and passed
     * through to the add and edit calls.
     */
    private String keeperId;
    private String farmerPaddle;//农户号牌
    private String preWeight;//预估重量
    /**
     * Sale day as yyyy-MM-dd. The today and tomorrow buttons set it, the submit button recomputes
     * it, and checkSameAuction, auctionAdd and auctionEdit all send it.
     */
    private String auctionTime;
    private String saleType;//拍单类型
    private String preDate;//预计采摘时间
    private String address;
    private String city;
    private String area;
    private String town;
    private String village;
    /**
     * Comma-joined feature texts; testData rebuilds it from the chips just before submission.
     */
    private String feature;
    /**
     * Flag from getAddress. Only "0" lets a saleType "0" submit skip the address dialog, and
     * addressDialog sets it to "0" after a pick.
     */
    private String addressFlag;
    /**
     * JSON of uploadBeans, written when the last media item is ready and sent with the order.
     */
    private String imgList;
    private String longitude;
    private String latitude;

    private AuctionDetailBean.DetailBean detailBean;
    private HomeNoticeAdapter homeNoticeAdapter;
    /**
     * Set by getUser; the lottery row does nothing while it is still null.
     */
    private LoginInfoBean userInfo;
    private DialogBottomList dialogRegister;
    private DialogRegisterAdapter dialogRegisterAdapter;
    private DialogSelectCity selectCity;
    private DialogHelper dialogHelper;
    private DialogHelper helper;
    /**
     * Session last confirmed in the session dialog. It stays null in edit mode, which turns off
     * the pick-date check in testData and the label update in addressDialog.
     */
    private MartListBean martListBean;

    /**
     * Switches the screen to edit mode. initThings reads auctionNo to choose the mode, so this has
     * to be called before the view is created.
     */
    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_plant_address, R.id.ll_sale_session, R.id.ll_feature,
            R.id.ll_sale_register, R.id.ll_pre_time, R.id.ll_photo, R.id.ll_exchange, R.id.ll_lottery,
            R.id.tv_sure, R.id.tv_today, R.id.tv_tomorrow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_lottery:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (userInfo == null) {
                    return;
                }
                // Opens WebViewActivity on the URL from getUser, with the saved token in the
                // bundle.
                UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN()
                        .putString("from", userInfo.androidUrl)
                        .putString("token", SPUtil.getString("token"))
                        .ok());
                break;
            case R.id.ll_exchange:
                UiSwitch.bundle(getActivity(), PointsExchangeActivity.class, new BUN().putString("activityType", "1").ok());
                break;
            case R.id.ll_feature:
                // Features belong to the session's category, so they are fetched only after a
                // session has set categoryName. The true flag makes featureList open the dialog
                // when the data arrives.
                if (TextUtils.isEmpty(categoryName)) {
                    RxToast.normal("请先选择场次");
                    return;
                }
                presenter.featureList(categoryName, marketId, true);

                break;
            case R.id.ll_sale_session:
                if (TextUtils.isEmpty(marketId)) {
                    RxToast.normal("请先选择市场");
                    return;
                }
                // The dialog opens at once and its list fills when getMartByPaddle answers. The
                // second argument is "0" in add mode and empty in edit mode.
                showSaleSessionDialog();
                presenter.getMartByPaddle(marketId, TextUtils.isEmpty(auctionNo) ? "0" : "");
                break;
            case R.id.tv_sure:
                // The day is recomputed here, so a form left open past midnight submits the
                // current date for the selected button rather than the date stored earlier.
                if (tvToday.isSelected()) {
                    auctionTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                }
                if (tvTomorrow.isSelected()) {
                    auctionTime = LocalDate.now().plusDays(1).toString();
                }
                // For saleType "0" the saved address must be confirmed first. Unless getAddress or
                // an earlier pick set addressFlag to "0", the address dialog opens instead, and
                // after picking, the user has to tap submit again.
                if (TextUtils.equals("0", saleType)) {
                    if (TextUtils.equals("0", addressFlag)) {
                        addSaleOrder();
                    } else {
                        addressDialog();
                    }
                } else {
                    addSaleOrder();
                }
                break;
            case R.id.ll_pre_time:
                timeDialog();
                break;
            case R.id.ll_sale_register:
                showMarketDialog();
                break;
            case R.id.tv_today:
                // Only a switch from the other day clears the chosen session, its end-time tag,
                // the feature chips and the pick-date row, because sessions are listed per day.
                // Tapping the day that is already selected keeps them.
                if (!tvToday.isSelected()) {
                    tvSaleTitle.setText("");
                    tvSaleTitle.setHint("请选择场次");
                    tvDefault.setVisibility(View.GONE);
                    sessionResultPosition = -1;
                    martNo = "";
                    feature = "";
                    addFeatureAdapter.setList(new ArrayList<>());
                    featureBuilder.delete(0, featureBuilder.length());
                    llPreTime.setVisibility(View.GONE);
                }
                auctionTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                tvToday.setSelected(true);
                tvTomorrow.setSelected(false);
                // Tells the session list which day it is for. getMartByPaddle also reads
                // tvTomorrow to decide which same-day sessions to keep.
                saleDialogSessionAdapter.setTomorrow(false);
                break;
            case R.id.tv_tomorrow:
                if (!tvTomorrow.isSelected()) {
                    tvSaleTitle.setText("");
                    tvSaleTitle.setHint("请选择场次");
                    tvDefault.setVisibility(View.GONE);
                    sessionResultPosition = -1;
                    martNo = "";
                    feature = "";
                    addFeatureAdapter.setList(new ArrayList<>());
                    featureBuilder.delete(0, featureBuilder.length());
                    llPreTime.setVisibility(View.GONE);
                }
                auctionTime = LocalDate.now().plusDays(1).toString();
                tvToday.setSelected(false);
                tvTomorrow.setSelected(true);
                saleDialogSessionAdapter.setTomorrow(true);
                break;
            case R.id.ll_plant_address:
                addressDialog();
                break;
            case R.id.ll_photo:
                // Groups are newest first, so group 0 is today's when its first item carries
                // today's createTime. At three items for today the capture is refused; for
                // example, two shots today allow a third, and three block a fourth.
                if (addSaleImgAdapter.getData().size() > 0) {
                    RecyclerView recyclerView = (RecyclerView) addSaleImgAdapter.getViewByPosition(0, R.id.rv_detail);
                    ImageVideoAdapter imageVideoAdapter = (ImageVideoAdapter) recyclerView.getAdapter();
                    if (TextUtils.equals(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), imageVideoAdapter.getData().get(0).createTime)) {
                        if (imageVideoAdapter.getData().size() >= 3) {
                            RxToast.normal("当天最多添加三条信息");
                            return;
                        }
                    }
                }
                // The first capture shows an explanation. Confirming stores photo_permission as
                // true so later captures go straight to addPhoto. Cancelling stores nothing, so
                // the dialog appears again next time.
                if (!SPUtil.getBoolean("photo_permission")) {
                    new DialogHelper().init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "应用需要获取您的相机进行拍照和相册图片进行图片上传")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, dialogView -> {
                                SPUtil.putBoolean("photo_permission", true);
                                addPhoto();
                            }).show();
                } else {
                    addPhoto();
                }
                break;
        }
    }

    /**
     * Scratch buffer for joining the chips. It is cleared whenever the session, day or market
     * changes, and testData rebuilds it.
     */
    private StringBuilder featureBuilder = new StringBuilder();
    private ArrayList<SaleFeatureBean> featureBeans = new ArrayList<>();
    /**
     * Snapshot of the chip texts, refreshed from addFeatureAdapter or split from the edit detail
     * before use.
     */
    private List<String> featureSelectStrings = new ArrayList<>();
    /**
     * Group index of each selected feature, in the same order as featureStrings, passed to
     * dialogFeature with the count.
     */
    private List<Integer> selectIndexList = new ArrayList<>();

    @Override
    public void initListeners() {
        // Each bottom-list dialog reports the tapped row, and its adapter only records that row as
        // selected. The dialog's sure button later reads which row is checked.
        dialogMarket.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                dialogMarketAdapter.setSelectPosition(position);
                dialogMarketAdapter.notifyDataSetChanged();
            }
        });
        dialogSession.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                saleDialogSessionAdapter.setSelectPosition(position);
                saleDialogSessionAdapter.notifyDataSetChanged();
            }
        });
        dialogRegister.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                dialogRegisterAdapter.setSelectPosition(position);
                dialogRegisterAdapter.notifyDataSetChanged();
            }
        });
        dialogFeature.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object data, int position) {
                // Rebuilds the selection from scratch after each tap. It walks every group and
                // option, collects the text of each flagged option, and records that option's
                // group index. For example, one pick each in groups 0 and 2 gives featureStrings
                // two texts and selectIndexList [0, 2], and the chips then show the same texts.
                ArrayList<FeatureBean> featureBeans = (ArrayList<FeatureBean>) saleDialogFeatureAdapter.getData();
                featureStrings.clear();
                selectIndexList.clear();
                for (int i = 0; i < featureBeans.size(); i++) {
                    List<FeatureBean.FeatureListBean> lists = featureBeans.get(i).featureList;
                    for (int j = 0; j < lists.size(); j++) {
                        FeatureBean.FeatureListBean featureListBean = lists.get(j);
                        if (featureListBean.isSelect) {
                            featureStrings.add(featureListBean.feature);
                            selectIndexList.add(i);
                        }
                    }
                }
                dialogFeature.setSelectCount(featureStrings.size(), selectIndexList);
                addFeatureAdapter.setList(featureStrings);
            }
        });
        addFeatureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Removing a chip also clears it in the dialog. After the text leaves
                // featureStrings and the chip list, every option's flag is reset and set again
                // only when its text matches a remaining chip. The dialog adapter then gets the
                // rebuilt groups.
                featureStrings.remove(addFeatureAdapter.getData().get(position));
                addFeatureAdapter.remove(position);
                ArrayList<FeatureBean> temp = new ArrayList<>();
                ArrayList<FeatureBean> beans = (ArrayList<FeatureBean>) saleDialogFeatureAdapter.getData();
                ArrayList<String> addAdapters = (ArrayList<String>) addFeatureAdapter.getData();
                for (int i = 0; i < beans.size(); i++) {
                    FeatureBean bean = beans.get(i);

                    ArrayList<FeatureBean.FeatureListBean> temp2 = new ArrayList<>();
                    for (int j = 0; j < bean.featureList.size(); j++) {
                        FeatureBean.FeatureListBean featureListBean = bean.featureList.get(j);
                        featureListBean.isSelect = false;
                        for (int k = 0; k < addAdapters.size(); k++) {
                            String s = addAdapters.get(k);
                            if (TextUtils.equals(s, featureListBean.feature)) {
                                featureListBean.isSelect = true;
                            }
                        }
                        temp2.add(featureListBean);
                    }
                    bean.featureList = temp2;
                    temp.add(bean);
                }
                saleDialogFeatureAdapter.setList(temp);
            }
        });
        // Taps on empty space in the chip list also open the feature dialog, but this path is
        // guarded by martNo rather than by categoryName as in the row click.
        RecyclerMarginClickHelper.setOnMarginClickListener(rvFeature, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(martNo)) {
                    RxToast.normal("请先选择场次");
                    return;
                }
                presenter.featureList(categoryName, marketId, true);
            }
        });
        addSaleImgAdapter.setListener(new AddSaleImgAdapter.OnRemoveListener() {
            @Override
            public void onRemove(ImageVideoBean imageVideoBean, int position, int childPosition) {
                if (position == 0) {
                    addSaleImgAdapter.remove(childPosition);
                }
                // A local item (no "http") also drops one entry from compressUrlCount, if it holds
                // one. That keeps the count equal to the number of local items that
                // uploadPhotoVideo waits for.
                if (!imageVideoBean.imgUrl.contains("http") && !compressUrlCount.isEmpty()) {
                    compressUrlCount.remove(0);
                }
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Creates the dialogs and their adapters, then chooses between edit mode (auctionNo set)
        // and add mode.
        dialogRegister = new DialogBottomList(getContext());
        dialogMarket = new DialogBottomList(getContext());
        dialogFeature = new DialogFeature(getContext());
        dialogSession = new DialogBottomList(getContext());
        saleDialogFeatureAdapter = new SaleDialogFeatureAdapter();
        dialogRegisterAdapter = new DialogRegisterAdapter();
        saleDialogSessionAdapter = new SaleDialogSessionAdapter();
        dialogMarketAdapter = new DialogMarketAdapter();
        dialogRegisterAdapter.setEmptyView(new EmptyView(getContext()).setText("请联系市场人员进行登记"));
        saleDialogSessionAdapter.setEmptyView(new EmptyView(getContext()).setText("无可用场次，换个日期看看"));
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        edtPreWeight.setFilters(filters);
        rvPhoto.setAdapter(addSaleImgAdapter);
        homeNoticeAdapter = new HomeNoticeAdapter(getContext());
        avf.setInAnimation(getActivity(), R.animator.bottom_in);
        avf.setOutAnimation(getActivity(), R.animator.top_out);
        avf.setAdapter(homeNoticeAdapter);
        // Edit mode loads the saved order through auctionDetail. It disables the session, day and
        // market rows, greys them, and hides their arrows and the entry section; features, weight,
        // pick date, address and media stay editable.
        if (!TextUtils.isEmpty(auctionNo)) {
            titleBar.setTitle("编辑登记");
            presenter.auctionDetail(auctionNo);
            llSaleSession.setEnabled(false);
            ivSessionSelect.setVisibility(View.GONE);
            tvSaleTitle.setTextColor(Color.parseColor("#AAAAAA"));
            tvToday.setEnabled(false);
            tvTomorrow.setEnabled(false);
            llSaleRegister.setEnabled(false);
            ivSaleRegister.setVisibility(View.GONE);
            tvSaleRegister.setTextColor(Color.parseColor("#AAAAAA"));
            tvSaleRegister.setHint("");
            llEntry.setVisibility(View.GONE);
        } else {
            llEntry.setVisibility(View.VISIBLE);
            titleBar.setTitle("登记");
            // In add mode the back arrow shows only when the host is CommonActivity; auctionAdd
            // uses the same test to decide whether to finish.
            if (getActivity() instanceof CommonActivity) {
                titleBar.getImgLeft().setVisibility(View.VISIBLE);
            } else {
                titleBar.getImgLeft().setVisibility(View.GONE);
            }
            auctionTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            tvToday.setSelected(true);
        }
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The tomorrow label is built by turning the ISO date string into a timestamp and
        // formatting that as MM-dd. onResume and onHiddenChanged repeat the same steps.
        tvTomorrow.setText("明天 " + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(tomorrow.toString(), "yyyy-MM-dd"), "MM-dd"));
        tvToday.setText("今天 " + DateUtil.timeStamp2Date(new Date(), "MM-dd"));
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getContext(),
                RecyclerView.HORIZONTAL, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        rvPhoto.addItemDecoration(decoration);
        MyFlexBoxLayoutManager flexBoxLayoutManager = new MyFlexBoxLayoutManager(getContext());
        flexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexBoxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexBoxLayoutManager.setAlignItems(AlignItems.STRETCH);
        rvFeature.setLayoutManager(flexBoxLayoutManager);
        rvFeature.setAdapter(addFeatureAdapter);
        TextView emptyView = new TextView(getContext());
        emptyView.setText("请选择货物特征");
        emptyView.setTextSize(15);
        emptyView.setTextColor(Color.parseColor("#C4C3C3"));
        addFeatureAdapter.setEmptyView(emptyView);
        // Chips start from featureSelectStrings, which is empty in add mode.
        addFeatureAdapter.setList(featureSelectStrings);
        // Requests the user, the market list and the saved address. The city tree for
        // addressDialog comes from the bundled city.json asset, parsed into cityBeans.
        presenter.getUser();
        presenter.getDeptByAuction();
        String cityList = new GsonUtils().getJson(getContext(), "city.json");
        cityBeans = new Gson().fromJson(cityList, new TypeToken<List<CityBean>>() {
        }.getType());
        presenter.getAddress();
    }

    /**
     * App version code, read once when the fragment is constructed and put into the upload
     * User-Agent header.
     */
    int versionCode = PackageUtils.getAppVersionCode(BaseApp.getInstance().getApplicationContext());

    @Override
    public SaleAddPresenter createPresenter() {
        return new SaleAddPresenter();
    }

    /**
     * Checks the form in a fixed order, toasts the first missing item and returns false. It also
     * copies the weight and pick date from their views and rebuilds feature, so submission has to
     * go through it.
     */
    public boolean testData() {
        preWeight = edtPreWeight.getText().toString().trim();
        preDate = tvPreTime.getText().toString().trim();
        if (TextUtils.isEmpty(marketId)) {
            RxToast.normal("请选择市场");
            return false;
        }
        if (TextUtils.isEmpty(martNo)) {
            RxToast.normal("请选择场次");
            return false;
        }
        featureSelectStrings = (ArrayList<String>) addFeatureAdapter.getData();
        featureBuilder.delete(0, featureBuilder.length());
        // Copies the current chips so feature is built from what is shown on screen.
        for (int i = 0; i < featureSelectStrings.size(); i++) {
            // Joins the chips with commas and trims the trailing one, e.g. ["a","b"] → "a,b". When
            // there are no chips, feature is emptied.
            featureBuilder.append(featureSelectStrings.get(i)).append(",");
        }
        feature = featureBuilder.length() > 0 ? featureBuilder.substring(0, featureBuilder.length() - 1) : "";
        if (TextUtils.isEmpty(feature)) {
            RxToast.normal("请选择特征");
            return false;
        }
        // Each feature group needs a selection: the number of selected texts must equal the number
        // of groups. For example, three groups with two picks fail with the completion toast.
        if (featureStrings.size() != saleDialogFeatureAdapter.getData().size()) {
            RxToast.normal("请补充完整特征值");
            return false;
        }
        if (TextUtils.isEmpty(preWeight)) {
            RxToast.normal("请输入预估重量");
            return false;
        }
        // The pick date is checked only for saleType "1", and only when a session was picked on
        // this screen. In edit mode martListBean is null, so the date is not required.
        if (martListBean != null) {
            if (TextUtils.equals("1", saleType)) {
                if (TextUtils.isEmpty(preDate)) {
                    RxToast.normal("请选择预计采摘");
                    return false;
                }
            }
        }
        // For saleType "1" the planting-address label and a town are both required, and address is
        // taken from the label text here.
        if (TextUtils.equals("1", saleType)) {
            address = tvPlantAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                RxToast.normal("请选择种植地址");
                return false;
            }
            if (TextUtils.isEmpty(town)) {
                RxToast.normal("请选择镇");
                return false;
            }
        }
        // At least one day group of media is needed.
        if (addSaleImgAdapter.getData().isEmpty()) {
            RxToast.normal("请上传图片或者视频");
            return false;
        }

        return true;
    }

    @Override
    public void featureList(ArrayList<FeatureBean> specialBeans, boolean isKeepSelect) {
        ArrayList<FeatureBean> temp = new ArrayList<>();
        featureSelectStrings = addFeatureAdapter.getData();
        for (int i = 0; i < specialBeans.size(); i++) {
            FeatureBean bean = specialBeans.get(i);
            ArrayList<FeatureBean.FeatureListBean> temp2 = new ArrayList<>();
            for (int j = 0; j < bean.featureList.size(); j++) {
                FeatureBean.FeatureListBean featureListBean = bean.featureList.get(j);
                for (int k = 0; k < featureSelectStrings.size(); k++) {
                    featureListBean.isSelect = false;
                    String s = featureSelectStrings.get(k);
                    if (TextUtils.equals(s, featureListBean.feature)) {
                        featureListBean.isSelect = true;
                        break;
                    }
                }

                temp2.add(featureListBean);
            }
            bean.featureList = temp2;
            temp.add(bean);
        }
        saleDialogFeatureAdapter.setList(temp);
        if (isKeepSelect) {
            showFeatureDialog();
        }
    }

    @Override
    public void getDeptByAuction(ArrayList<MarketBean> marketBeans) {
        dialogMarketAdapter.setList(marketBeans);
        if (marketBeans.size() == 1) {
            marketId = marketBeans.get(0).marketId;
            // Mended: the only market was written into the session field (tvSaleTitle), where
            // it also overwrote the session name in edit mode; it belongs in the market field.
            tvSaleRegister.setText(marketBeans.get(0).marketName);
        }
    }

    @Override
    public void auctionAdd(RES res) {
        Dialog.dismissProgressDialog();
        RxBus.get().post("refresh_sale_manage", "");
        sessionResultPosition = -1;
        marketResultPosition = -1;
        if (getActivity() instanceof CommonActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void auctionEdit(RES res) {
        // Edit results always close the host activity.
        getActivity().finish();
    }

    @Override
    public void updateAddress(RES res) {
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
        addSaleOrder();
    }

    private AddSaleImgAdapter addSaleImgAdapter = new AddSaleImgAdapter();
    private ArrayList<ImageVideoBean> uploadBeans = new ArrayList<>();
    /**
     * Holds one entry per local media item that is ready. Photos add one on capture, videos add
     * one when conversion succeeds or fails, and removing a local item takes one away.
     * uploadPhotoVideo waits until this count equals the number of local items it found.
     */
    private ArrayList<String> compressUrlCount = new ArrayList<>();
    /**
     * Holds one entry per local item (imgUrl without "http"), counted afresh at the start of each
     * upload run.
     */
    private ArrayList<String> addNewUrlCount = new ArrayList<>();

    /**
     * Synchronized because the worker thread and the upload callbacks both append. The returned
     * size tells each caller whether it added the last item; for example, reaching 3 of 3 triggers
     * submission exactly once.
     */
    private synchronized int addUploadBean(ImageVideoBean bean) {
        uploadBeans.add(bean);
        return uploadBeans.size();
    }

    @Override
    public void auctionDetail(AuctionDetailBean auctionDetailBean) {
        // Copies the saved order into the form fields and the views.
        detailBean = auctionDetailBean.detail;
        auctionNo = detailBean.auctionNo;
        martNo = detailBean.martNo;
        farmerPaddle = detailBean.farmerPaddle;
        feature = detailBean.feature;
        preWeight = detailBean.preWeight;
        auctionTime = detailBean.auctionTime;
        id = detailBean.id;
        marketId = detailBean.marketId;
        keeperId = detailBean.keeperId;
        categoryName = detailBean.categoryName;
        saleType = detailBean.type;
        tvSaleTitle.setText(detailBean.martName);
        tvSaleTitle.setHint("");
        // A type "0" order shows only the HH:mm of its end time; other types show MM-dd followed
        // by the end marker.
        tvDefault.setText(TextUtils.equals("0", detailBean.type) ? DateUtil.dateConver(detailBean.endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm") : DateUtil.dateConver(detailBean.endTime, "yyyy-MM-dd HH:mm:ss", "MM-dd") + "结束");
        tvDefault.setVisibility(View.VISIBLE);
        // An empty or zero low price shows a dash instead of a price.
        tvMinPrice.setText(TextUtils.isEmpty(detailBean.lowPrice) || Double.parseDouble(detailBean.lowPrice) == 0 ? "底价：-" : "底价：" + detailBean.lowPrice + "元/斤");
        tvCategory.setText("品类：" + detailBean.categoryName);
        tvEndTime.setText("截止：" + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(detailBean.endTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        tvLevel.setText("等级：" + (TextUtils.isEmpty(detailBean.grade) ? "无" : detailBean.grade));
        // The chips come from splitting the stored feature on commas, and featureStrings gets the
        // same texts. This lets testData compare the saved selection count with the group count
        // without reopening the dialog.
        featureSelectStrings = Arrays.asList(detailBean.feature.split(","));
        featureStrings.clear();
        featureStrings.addAll(featureSelectStrings);
        addFeatureAdapter.setList(featureSelectStrings);
        edtPreWeight.setText(2 * Double.parseDouble(preWeight) + "");
        featureBuilder.delete(0, featureBuilder.length());
        featureBuilder.append(feature);
        dialogFeature.setSelectCount(featureSelectStrings.size(), selectIndexList);
        addSaleImgAdapter.setList(auctionDetailBean.imgList);
        // auctionTime is compared with today's ISO date. Any other value, including a past day,
        // selects tomorrow.
        if (auctionTime.equals(LocalDate.now().toString())) {
            tvToday.setSelected(true);
            tvTomorrow.setSelected(false);
        } else {
            tvToday.setSelected(false);
            tvTomorrow.setSelected(true);
        }
        tvSaleRegister.setText(detailBean.marketName);
        // Preloads the feature groups with false, so the saved chips are flagged but no dialog
        // opens.
        presenter.featureList(categoryName, marketId, false);
        llPreTime.setVisibility(TextUtils.equals("0", detailBean.type) ? View.GONE : View.VISIBLE);
        tvPreTime.setText(detailBean.preDate);
    }

    @Override
    public void getMartByPaddle(ArrayList<MartListBean> martListBeans) {
        ArrayList<MartListBean> temp = new ArrayList<>();
        for (int i = 0; i < martListBeans.size(); i++) {
            MartListBean bean = martListBeans.get(i);
            if (TextUtils.equals("0", bean.type)) {
                if (tvTomorrow.isSelected() || Integer.parseInt(DateUtil.convertDate2String(new Date(), "HHmm")) < Integer.parseInt(bean.endTime.replace(":", ""))) {
                    temp.add(bean);
                }
            } else {
                temp.add(bean);
            }
        }
        saleDialogSessionAdapter.setList(temp);
    }

    @Override
    public void getMartByPaddleFail() {
        saleDialogSessionAdapter.setList(new ArrayList<>());
    }

    @Override
    public void getUser(LoginInfoBean infoBean) {
        // The lottery row shows only when the user has an androidUrl. Notices are then requested
        // for the user's markets.
        userInfo = infoBean;
        llLottery.setVisibility(TextUtils.isEmpty(infoBean.androidUrl) ? View.GONE : View.VISIBLE);
        presenter.getNoticeBean(infoBean.marketIds);
    }

    @Override
    public void getAddress(GetAddressBean bean) {
        addressFlag = bean.flag;
        province = bean.province;
        city = bean.city;
        area = bean.area;
        town = bean.town;
        village = bean.village;
        tvPlantAddress.setText(province + city + area + town + village);
    }

    @Override
    public void checkSameAuction(CheckBondBean checkBondBean) {
        if (TextUtils.equals("1", checkBondBean.flag)) {
            presenter.auctionAdd(martNo, keeperId, farmerPaddle, feature
                    , preWeight, imgList, auctionTime, preDate, province, city, area, village, town, address, longitude, latitude);
        } else {
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "温馨提示")
                    .setText(R.id.tv_content, "当天已存在相同拍单")
                    .setText(R.id.tv_sure, "继续提交")
                    .setText(R.id.tv_cancel, "去查看")
                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post("refresh_sale_manage_2", "");
                            Dialog.dismissProgressDialog();
                        }
                    }).setOnClickListener(R.id.tv_sure, view -> presenter.auctionAdd(martNo, keeperId, farmerPaddle, feature
                            , preWeight, imgList, auctionTime, preDate, province, city, area, village, town, address, longitude, latitude)).show();
        }
    }

    @Override
    public void getNoticeBean(ArrayList<SysNewsBean> sysNewsBeans) {
        if (!TextUtils.isEmpty(auctionNo)) {
            rlNotice.setVisibility(View.GONE);
        } else {
            if (sysNewsBeans != null) {
                if (sysNewsBeans.size() > 0) {
                    rlNotice.setVisibility(View.VISIBLE);
                    homeNoticeAdapter.setIndexMsg(sysNewsBeans);
                    avf.startFlipping();
                } else {
                    rlNotice.setVisibility(View.GONE);
                }
            } else {
                rlNotice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_sale_add;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the day labels each time the screen resumes, so they follow a date change
        // while the fragment stays alive.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tvTomorrow.setText("明天 " + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(tomorrow.toString(), "yyyy-MM-dd"), "MM-dd"));
        tvToday.setText("今天 " + DateUtil.timeStamp2Date(new Date(), "MM-dd"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same label refresh when a hidden fragment is shown again, since that path does not go
        // through onResume.
        if (!hidden) {
            LocalDate tomorrow = LocalDate.now().plusDays(1);
            tvTomorrow.setText("明天 " + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(tomorrow.toString(), "yyyy-MM-dd"), "MM-dd"));
            tvToday.setText("今天 " + DateUtil.timeStamp2Date(new Date(), "MM-dd"));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showFeatureDialog() {
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        dialogFeature.setSaleDialogFeatureAdapter(saleDialogFeatureAdapter);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        if (featureStrings.size() != saleDialogFeatureAdapter.getData().size()) {
                            RxToast.normal("请补充完整特征值");
                        }
                    }
                })
                .hasShadowBg(false)
                .enableDrag(false)
                .popupHeight((int) (UiUtils.getScreenHeightPixels(getContext()) - llPreWeight.getY()) - titleBar.getHeight()).asCustom(dialogFeature)
                .show();
    }

    /**
     * Texts of the currently selected features. testData and the dialog dismiss both compare its
     * size with the group count.
     */
    private List<String> featureStrings = new ArrayList<>();

    private AddFeatureAdapter addFeatureAdapter = new AddFeatureAdapter();

    private DialogFeature dialogFeature;
    private SaleDialogFeatureAdapter saleDialogFeatureAdapter;

    /**
     * Runs on the worker thread that addSaleOrder starts. It counts all items (photoCount) and the
     * local ones, waits for the compression count to match, then walks every item: remote URLs are
     * kept as they are, local videos upload their converted file, and local photos are compressed
     * with Luban and then uploaded. Whichever item brings uploadBeans to photoCount serializes the
     * list into imgList and then either saves the edit or checks for a duplicate order.
     */
    public void uploadPhotoVideo(ArrayList<ImageVideoBeanParent> uploadBeanParents) {
        addNewUrlCount.clear();
        int photoCount = 0;
        for (int i = 0; i < uploadBeanParents.size(); i++) {
            List<ImageVideoBean> imageVideoBeans = uploadBeanParents.get(i).list;
            for (int j = 0; j < imageVideoBeans.size(); j++) {
                ImageVideoBean imageVideoBean = imageVideoBeans.get(j);
                if (!imageVideoBean.imgUrl.contains("http")) {
                    addNewUrlCount.add("");
                }
                photoCount++;
            }
        }
        // wait until every local media item has finished compressing
        while (compressUrlCount.size() != addNewUrlCount.size()) {

        }
        for (int i = 0; i < uploadBeanParents.size(); i++) {
            ImageVideoBeanParent imageVideoBeanParent = uploadBeanParents.get(i);
            List<ImageVideoBean> imageVideoBeans = imageVideoBeanParent.list;
            for (int j = 0; j < imageVideoBeans.size(); j++) {
                ImageVideoBean imageVideoBean = imageVideoBeans.get(j);
                // Remote items need no upload, and if every item is remote, the last one triggers
                // submission from this thread. For example, two remote items and one local item
                // give photoCount 3: the remote ones reach sizes 1 and 2, and the local upload's
                // callback reaches 3.
                if (imageVideoBean.imgUrl.contains("http")) {
                    ImageVideoBean tempUploadBean = new ImageVideoBean(imageVideoBean.imgUrl, imageVideoBean.remark, imageVideoBean.type, imageVideoBean.compressUrl, imageVideoBeanParent.createTime);
                    if (addUploadBean(tempUploadBean) == photoCount) {
                        imgList = new Gson().toJson(uploadBeans);
                        if (!TextUtils.isEmpty(auctionNo)) {
                            presenter.auctionEdit(martNo, keeperId, farmerPaddle, feature
                                    , preWeight, imgList, auctionTime, id, preDate, province, city, area, village, town, address, longitude, latitude);
                        } else {
                            presenter.checkSameAuction(martNo, feature, auctionTime, preWeight);
                        }
                    }
                } else {
                    // Copied into a local variable because the anonymous callbacks can only
                    // capture effectively final variables.
                    int finalPhotoCount = photoCount;
                    String srcPath = PictureFileUtils.getPath(getContext(), Uri.parse(imageVideoBean.imgUrl));
                    // The original file's extension chooses the path. Videos upload compressUrl,
                    // the output path that addPhoto gave the converter, rather than the source
                    // file.
                    if (srcPath.endsWith(".mp4")) {
                        OkGo.<String>post(Constants.getBaseHost() + "/api/file/ossUpload")
                                .headers("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                                .headers("Authorization", "Bearer " + SPUtil.getString("token"))
                                .params("module", "auction")
                                .params("file", new File(imageVideoBean.compressUrl))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        OssBean ossBean = new Gson().fromJson(response.body(), OssBean.class);
                                        // A response without data stops this item, so uploadBeans
                                        // does not reach photoCount and no submission follows from
                                        // it.
                                        if (ossBean.data == null) {
                                            return;
                                        }
                                        ImageVideoBean tempUploadBean = new ImageVideoBean(ossBean.data.get(0), imageVideoBean.remark, imageVideoBean.type, imageVideoBean.compressUrl, imageVideoBeanParent.createTime);
                                        if (addUploadBean(tempUploadBean) == finalPhotoCount) {
                                            imgList = new Gson().toJson(uploadBeans);
                                            if (!TextUtils.isEmpty(auctionNo)) {
                                                presenter.auctionEdit(martNo, keeperId, farmerPaddle, feature
                                                        , preWeight, imgList, auctionTime, id, preDate, province, city, area, village, town, address, longitude, latitude);
                                            } else {
                                                presenter.checkSameAuction(martNo, feature, auctionTime, preWeight);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        // On upload failure, closes the progress dialog and asks
                                        // the user to retry. addSaleOrder clears uploadBeans, so a
                                        // retry starts over.
                                        Dialog.dismissProgressDialog();
                                        RxToast.normal("上传失败，请重试");
                                    }
                                });
                    } else {

                        // Luban leaves files under 100 KB uncompressed, and the filter skips empty
                        // paths and GIFs. The output goes to the cache directory.
                        Luban.with(getActivity())
                                .load(new File(srcPath))
                                .ignoreBy(100)
                                .setTargetDir(getContext().getCacheDir().getAbsolutePath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File compressFile) {
                                        OkGo.<String>post(Constants.getBaseHost() + "/api/file/ossUpload")
                                                .headers("User-Agent", "type/android;app_version_code/" + versionCode + ";app_version_name/" + PackageUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()) + ";phone_brand/" + Build.BRAND + ";phone_model/" + Build.MODEL + ";system_version_code/" + Build.VERSION.SDK_INT + ";system_version_name/" + Build.VERSION.RELEASE)
                                                .headers("Authorization", "Bearer " + SPUtil.getString("token"))
                                                .params("module", "auction")
                                                .params("file", compressFile)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {

                                                        OssBean ossBean = new Gson().fromJson(response.body(), OssBean.class);
                                                        // Without data, the server message is shown, and
                                                        // when the code is "2001" the one-key login screen
                                                        // opens. The item is not added, so no submission
                                                        // follows.
                                                        if (ossBean.data == null) {
                                                            RxToast.normal(ossBean.msg);
                                                            if (TextUtils.equals("2001", ossBean.code)) {
                                                                UiSwitch.single(getContext(), OneKeyLoginActivity.class);
                                                            }
                                                            return;
                                                        }
                                                        ImageVideoBean tempUploadBean = new ImageVideoBean(ossBean.data.get(0), imageVideoBean.remark, imageVideoBean.type, imageVideoBean.compressUrl, imageVideoBeanParent.createTime);
                                                        if (addUploadBean(tempUploadBean) == finalPhotoCount) {
                                                            imgList = new Gson().toJson(uploadBeans);
                                                            if (!TextUtils.isEmpty(auctionNo)) {
                                                                presenter.auctionEdit(martNo, keeperId, farmerPaddle, feature
                                                                        , preWeight, imgList, auctionTime, id, preDate, province, city, area, village, town, address, longitude, latitude);
                                                            } else {
                                                                presenter.checkSameAuction(martNo, feature, auctionTime, preWeight);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<String> response) {
                                                        super.onError(response);
                                                        Dialog.dismissProgressDialog();
                                                        RxToast.normal("上传失败，请重试");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Dialog.dismissProgressDialog();
                                        RxToast.normal("图片压缩失败，请重试");

                                    }
                                }).launch();
                    }
                }

            }
        }
    }

    private DialogBottomList dialogSession;
    private SaleDialogSessionAdapter saleDialogSessionAdapter;
    private int resultPosition = 0;
    /**
     * Row to preselect in the market dialog. It is 0 until a pick and is reset to -1 after an add.
     */
    private int marketResultPosition = 0;
    /**
     * Row to preselect in the session dialog, with -1 meaning none. It is cleared when the day
     * changes and after an add.
     */
    private int sessionResultPosition = -1;

    /**
     * Shows the session list. The sure listener is attached in onShow and reads which row's check
     * mark is selected.
     */
    public void showSaleSessionDialog() {
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        saleDialogSessionAdapter.setSelectPosition(sessionResultPosition);
                        dialogSession.setTitle("场次");
                        dialogSession.setBaseQuickAdapter(saleDialogSessionAdapter);
                        dialogSession.setSureShow(true);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        dialogSession.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only rows with a bound view are inspected, and the first checked
                                // one becomes martListBean. If none is checked, the previous
                                // martListBean, if any, is applied again.
                                List<MartListBean> saleBeans = saleDialogSessionAdapter.getData();
                                for (int i = 0; i < saleBeans.size(); i++) {
                                    ImageView iv = (ImageView) saleDialogSessionAdapter.getViewByPosition(i, R.id.iv_checked);
                                    if (iv != null) {
                                        if (iv.isSelected()) {
                                            martListBean = saleBeans.get(i);
                                            sessionResultPosition = i;
                                            break;
                                        }
                                    }
                                }
                                if (martListBean != null) {
                                    // Applying a session sets the sale type, number, category,
                                    // market and keeper that submission uses, and shows the
                                    // session's terms. It shows the pick-date and planting-address
                                    // rows except for type "0". The chips are cleared because the
                                    // feature list is fetched per category.
                                    saleType = martListBean.type;
                                    tvDefault.setVisibility(View.VISIBLE);
                                    tvDefault.setText(martListBean.endTime + "结束");
                                    tvSaleTitle.setHint("");
                                    tvSaleTitle.setText(martListBean.martName);
                                    tvCategory.setText("品类：" + martListBean.categoryName);
                                    tvEndTime.setText("截止：" + martListBean.endTime);
                                    martNo = martListBean.martNo;
                                    categoryName = martListBean.categoryName;
                                    marketId = martListBean.marketId;
                                    if (dialogRegister != null && dialogRegister.isShow()) {
                                        dialogRegister.dismiss();
                                    }
                                    tvMinPrice.setText(TextUtils.isEmpty(martListBean.lowPrice) || Double.parseDouble(martListBean.lowPrice) == 0 ? "底价：-" : "底价：" + martListBean.lowPrice + "元/斤");
                                    tvLevel.setText("等级：" + (TextUtils.isEmpty(martListBean.grade) ? "无" : martListBean.grade));
                                    keeperId = martListBean.keeperId;
                                    llPreTime.setVisibility(TextUtils.equals("0", martListBean.type) ? View.GONE : View.VISIBLE);
                                    llPlantAddress.setVisibility(TextUtils.equals("0", martListBean.type) ? View.GONE : View.VISIBLE);
                                    addFeatureAdapter.setList(new ArrayList<>());
                                }
                                dialogSession.dismiss();
                            }
                        });
                    }
                })
                .popupHeight(UiUtils.dp2Px(getContext(), 390))
                .enableDrag(false).asCustom(dialogSession)
                .show();
    }

    /**
     * Requests storage access (manage-external-storage on API 30 and above, read and write below),
     * then opens the camera for a photo or a video of 1 to 8 seconds. Each result joins today's
     * group at index 0, or starts a new group there.
     */
    public void addPhoto() {
        List<IPermission> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            list.add(PermissionLists.getManageExternalStoragePermission());
        } else {
            list.add(PermissionLists.getWriteExternalStoragePermission());
            list.add(PermissionLists.getReadExternalStoragePermission());
        }

        checkPer(getContext(), new OnPermissionCallBack() {
            @Override
            public void onGranted(List<IPermission> list) {
                PictureSelector.create(SaleAddFragment.this)
                        .openCamera(SelectMimeType.ofAll())//全部.mp4和.jpg
                        .setRecordVideoMaxSecond(8)
                        .setRecordVideoMinSecond(1)
                        .setVideoQuality(1)
                        .isQuickCapture(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    if (TextUtils.equals("video/mp4", localMedia.getMimeType())) {
                                        // Each video gets an output file in the app's external
                                        // compress directory, named by the current Unix seconds.
                                        // Conversion runs in the background and adds to
                                        // compressUrlCount whether it succeeds or fails, so
                                        // uploadPhotoVideo stops waiting either way.
                                        String outputPath = getContext().getExternalFilesDir("compress").getAbsolutePath() + "/" + System.currentTimeMillis() / 1000 + ".mp4";
                                        String srcPath = PictureFileUtils.getPath(getContext(), Uri.parse(localMedia.getAvailablePath()));
                                        List<ImageVideoBeanParent> data = addSaleImgAdapter.getData();
                                        if (!data.isEmpty()) {
                                            RecyclerView recyclerView = (RecyclerView) addSaleImgAdapter.getViewByPosition(0, R.id.rv_detail);
                                            ImageVideoAdapter imageVideoAdapter = (ImageVideoAdapter) recyclerView.getAdapter();
                                            List<ImageVideoBean> datas = imageVideoAdapter.getData();
                                            // Group 0 is reused when its createTime is today;
                                            // otherwise a new group for today goes in front, which
                                            // keeps the list newest first.
                                            if (TextUtils.equals(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), data.get(0).createTime)) {
                                                datas.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "1", outputPath, DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                                data.set(0, new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), datas));
                                            } else {
                                                ArrayList<ImageVideoBean> tempBeans = new ArrayList<>();
                                                tempBeans.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "1", outputPath, DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                                data.add(0, new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), tempBeans));
                                            }
                                        } else {
                                            ArrayList<ImageVideoBean> tempBeans = new ArrayList<>();
                                            tempBeans.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "1", outputPath, DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                            data.add(new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), tempBeans));
                                        }
                                        addSaleImgAdapter.setList(data);
                                        VideoConvertUtil.startVideoConvert(srcPath, outputPath, 100 * 1024 * 1024, true, new MediaController.ConvertorListener() {
                                            @Override
                                            public void onConvertProgress(MediaController.Task task, float v) {

                                            }

                                            @Override
                                            public void onConvertSuccess(MediaController.Task task) {
                                                compressUrlCount.add("");
                                            }

                                            @Override
                                            public void onConvertFailed(MediaController.Task task) {
                                                compressUrlCount.add("");

                                            }


                                        });
                                    } else if (TextUtils.equals("image/jpeg", localMedia.getMimeType())) {
                                        // Photos carry an empty compressUrl and count as ready
                                        // right away, since they are compressed later during
                                        // upload. Results with other MIME types are not added.
                                        List<ImageVideoBeanParent> data = addSaleImgAdapter.getData();
                                        if (!data.isEmpty()) {
                                            RecyclerView recyclerView = (RecyclerView) addSaleImgAdapter.getViewByPosition(0, R.id.rv_detail);
                                            ImageVideoAdapter imageVideoAdapter = (ImageVideoAdapter) recyclerView.getAdapter();
                                            List<ImageVideoBean> datas = imageVideoAdapter.getData();
                                            if (TextUtils.equals(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), data.get(0).createTime)) {
                                                datas.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "0", "", DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                                data.set(0, new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), datas));
                                            } else {
                                                ArrayList<ImageVideoBean> tempBeans = new ArrayList<>();
                                                tempBeans.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "0", "", DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                                data.add(0, new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), tempBeans));
                                            }
                                        } else {
                                            ArrayList<ImageVideoBean> tempBeans = new ArrayList<>();
                                            tempBeans.add(new ImageVideoBean(localMedia.getAvailablePath(), "", "0", "", DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd")));
                                            data.add(new ImageVideoBeanParent(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), tempBeans));
                                        }
                                        addSaleImgAdapter.setList(data);
                                        compressUrlCount.add("");
                                    }
                                    LogUtils.e(localMedia.getAvailablePath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenyed(List<IPermission> list) {
                RxToast.normal("需要开启相关权限");
            }
        }, list);
    }

    private DialogBottomList dialogMarket;
    private DialogMarketAdapter dialogMarketAdapter;

    /**
     * Picking a market resets everything that depends on it: the session, category, chips, feature
     * text and session list. The session list is then requested again for the new market.
     */
    public void showMarketDialog() {
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        dialogMarketAdapter.setSelectPosition(marketResultPosition);
                        dialogMarket.setTitle("选择市场");
                        dialogMarket.setBaseQuickAdapter(dialogMarketAdapter);
                        dialogMarket.setSureShow(true);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        dialogMarket.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<MarketBean> marketBeans = dialogMarketAdapter.getData();
                                for (int i = 0; i < marketBeans.size(); i++) {
                                    ImageView iv = (ImageView) dialogMarketAdapter.getViewByPosition(i, R.id.iv_checked);
                                    if (iv != null) {
                                        if (iv.isSelected()) {
                                            MarketBean marketBean = marketBeans.get(i);
                                            tvSaleRegister.setText(marketBean.marketName);
                                            marketResultPosition = i;
                                            tvSaleTitle.setText("");
                                            tvDefault.setVisibility(View.GONE);
                                            tvSaleTitle.setHint("请选择场次");
                                            martNo = "";
                                            categoryName = "";
                                            marketId = marketBean.marketId;
                                            addFeatureAdapter.setList(new ArrayList<>());
                                            feature = "";
                                            featureBuilder.delete(0, featureBuilder.length());
                                            saleDialogSessionAdapter.setList(new ArrayList<>());
                                            presenter.getMartByPaddle(marketBean.marketId, TextUtils.isEmpty(auctionNo) ? "0" : "");
                                            break;
                                        }
                                    }
                                }
                                dialogMarket.dismiss();
                            }
                        });
                    }
                })
                .enableDrag(false).asCustom(dialogMarket)
                .show();
    }

    public void addSaleOrder() {
        // uploadBeans is cleared before validation, so each attempt collects from an empty list.
        uploadBeans.clear();
        if (testData()) {
            Dialog.showProgressingDialog(getContext());
            ArrayList<ImageVideoBeanParent> uploadBeanParents = new ArrayList<>();
            // Each group's current items come from the nested ImageVideoAdapter in that group's
            // row view.
            ArrayList<ImageVideoBeanParent> imageVideoBeanParents = (ArrayList<ImageVideoBeanParent>) addSaleImgAdapter.getData();

            for (int i = 0; i < imageVideoBeanParents.size(); i++) {
                RecyclerView recyclerView = (RecyclerView) addSaleImgAdapter.getViewByPosition(i, R.id.rv_detail);
                ImageVideoAdapter imageVideoAdapter = (ImageVideoAdapter) recyclerView.getAdapter();
                List<ImageVideoBean> datas = imageVideoAdapter.getData();
                uploadBeanParents.add(new ImageVideoBeanParent(imageVideoBeanParents.get(i).createTime, (ArrayList<ImageVideoBean>) datas));
            }
            if (!imageVideoBeanParents.isEmpty()) {
                // The upload runs off the main thread because uploadPhotoVideo blocks until
                // compression has caught up.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadPhotoVideo(uploadBeanParents);
                    }
                }).start();
            } else {
                if (!TextUtils.isEmpty(auctionNo)) {
                    presenter.auctionEdit(martNo, keeperId, farmerPaddle, feature
                            , preWeight, imgList, auctionTime, id, preDate, province, city, area, village, town, address, longitude, latitude);
                } else {
                    presenter.checkSameAuction(martNo, feature, auctionTime, preWeight);
                }
            }
        }
    }

    /**
     * Date-only picker from today to the end of 2099. Calendar months are zero-based, so month 11
     * is December.
     */
    public void timeDialog() {
        Calendar startDate3 = Calendar.getInstance();
        startDate3.set(2099, 11, 31);
        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pick is kept only as label text, and testData reads preDate back from that
                // label.
                tvPreTime.setText(DateUtil.convertDate2String(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).
                setSubmitColor(Color.parseColor("#22D59D")).setCancelColor(Color.parseColor("#22D59D"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), startDate3)
                .build();
        pvCustomTime.show();
    }

    /**
     * Builds a new city dialog each time, seeded with cityBeans and the current address parts.
     * Confirming stores the parts, prefixes the province text to address and sets addressFlag to
     * "0". It updates the label only when the chosen session is type "1", and it does not submit.
     */
    public void addressDialog() {
        selectCity = new DialogSelectCity(getContext());
        helper = new DialogHelper()
                .init(getContext(), Gravity.BOTTOM)
                .setContentView(selectCity);
        selectCity.setData(cityBeans);
        selectCity.setAddress(city, area, town, village);
        helper.show();
        selectCity.setListener(new DialogSelectCity.DialogOperateListener() {
            @Override
            public void onSure(String cityText, String areaText, String townText, String villageText) {
                city = cityText;
                area = areaText;
                town = townText;
                village = villageText;
                address = "山东省" + cityText + areaText + townText + villageText;
                if (martListBean != null && TextUtils.equals("1", martListBean.type)) {
                    tvPlantAddress.setText("山东省" + cityText + areaText + townText + villageText);
                }
                addressFlag = "0";
                helper.dismiss();
            }

            @Override
            public void onCancel() {
                helper.dismiss();
            }
        });
    }

    /**
     * City tree parsed from city.json in initThings.
     */
    private List<CityBean> cityBeans;

    /**
     * Default province until getAddress replaces it.
     */
    private String province = "山东省";
}
