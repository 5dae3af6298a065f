/*
 * Builds a farmer's profile page. Each refresh asks the presenter for the user record and the
 * unread-message count. The getUser and getNotReadMsg callbacks then fill the header, balances,
 * message badge and feature rows, and show or hide rows by "0" flags in that record. Location is
 * requested once through a consent dialog, remembered in preferences. The geocoded address is
 * turned into a weather request, whose answer lands in farmerMyInit. A single click handler routes
 * taps to activities, dialogs or the bottom tab. Several taps do nothing until getUser has stored
 * userInfo.
 */
package com.valnovan.farmer.ui.fragment;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.LogUtils;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.activity.GuaGuaActivity;
import com.valnovan.farmer.ui.activity.MsgActivity;
import com.valnovan.farmer.ui.activity.MyAccountActivity;
import com.valnovan.farmer.ui.activity.MyQrCodeActivity;
import com.valnovan.farmer.ui.activity.PurchaseHallActivity;
import com.valnovan.farmer.ui.activity.QrScanActivity;
import com.valnovan.farmer.ui.activity.SettingActivity;
import com.valnovan.farmer.ui.activity.UserInfoActivity;
import com.valnovan.farmer.ui.activity.WebViewActivity;
import com.valnovan.farmer.ui.bean.FarmerMyInitBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.NotReadMsgBean;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.farmer.GroupListActivity;
import com.valnovan.farmer.ui.farmer.HistoryDealActivity;
import com.valnovan.farmer.ui.farmer.InviteUserActivity;
import com.valnovan.farmer.ui.farmer.PlantingInfoActivity;
import com.valnovan.farmer.ui.farmer.PointsExchangeActivity;
import com.valnovan.farmer.ui.farmer.ScienceInfoActivity;
import com.valnovan.farmer.ui.presenter.MinePresenter;
import com.valnovan.farmer.ui.presenter.UpdateInter;
import com.valnovan.farmer.ui.sale.SaleBlockingActivity;
import com.valnovan.farmer.ui.sale.SaleRegisterActivity;
import com.valnovan.farmer.ui.view.MineView;
import com.valnovan.farmer.ui.view.UpdateView;
import com.valnovan.farmer.ui.widget.WidgetMine;
import com.valnovan.farmer.utils.location.LocationUtils;

import java.util.List;

/**
 * 我的  农户
 */
public class FarmerMineFragment extends BaseFragment<MinePresenter> implements MineView, UpdateView {


    @BindView(R.id.iv_portrait)
    RoundImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_xnb)
    TextView tvXnb;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.ll_xnb)
    LinearLayout llXnb;
    @BindView(R.id.wm_plant_info)
    WidgetMine wmPlantInfo;
    @BindView(R.id.wm_science_info)
    WidgetMine wmScienceInfo;
    @BindView(R.id.wm_monitoring)
    WidgetMine wmMonitoring;
    @BindView(R.id.wm_market_data)
    WidgetMine wmMarketData;
    @BindView(R.id.ll_purchase_hall)
    LinearLayout llPurchaseHall;
    @BindView(R.id.wm_my_deal)
    WidgetMine wmMyDeal;
    @BindView(R.id.ll_group_own)
    LinearLayout llGroupOwn;
    @BindView(R.id.ll_group_join)
    LinearLayout llGroupJoin;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_transaction_flow)
    LinearLayout llTransactionFlow;
    @BindView(R.id.ll_complaints)
    LinearLayout llComplaints;
    @BindView(R.id.ll_sale_register)
    LinearLayout llSaleRegister;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_sale_no)
    TextView tvSaleNo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.iv_activity_21)
    ImageView ivActivity21;
    @BindView(R.id.iv_activity_22)
    ImageView ivActivity22;
    @BindView(R.id.iv_activity_23)
    ImageView ivActivity23;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_activity_2)
    LinearLayout llActivity2;
    @BindView(R.id.iv_lottery)
    ImageView ivLottery;
    @BindView(R.id.ll_blocking)
    LinearLayout llBlocking;
    @BindView(R.id.iv_ggl)
    ImageView ivGgl;

    /**
     * Latest user record, set only in getUser and null before the first response; the portrait,
     * name, group and QR code taps return early while it is null.
     */
    private LoginInfoBean userInfo;
    private boolean isFirst = true;
    private String isPwd, isWrite;

    /**
     * Created only in getLocation, so it stays null when the user closes the location prompt, and
     * onResume then skips restarting updates.
     */
    private LocationUtils locationUtils;
    /**
     * city and area are filled from the geocoded address in onAddressReceived, with area taken
     * from the admin area; an empty city tells onResume to restart location updates.
     */
    private String city, province, area;
    /**
     * Taken from the App in initThings; getUser calls init() on it after every user response.
     */
    private MyMqttManage myMqttManage;
    /**
     * Attached to this fragment as its UpdateView in initThings, then used by the feedback row.
     */
    private UpdateInter updateInter = new UpdateInter();


    @Override
    public void onResume() {
        // Refreshes on every resume, and restarts location updates only while no city has been
        // received and LocationUtils exists.
        super.onResume();
        onRefresh();
        if (TextUtils.isEmpty(city) && locationUtils != null) {
            locationUtils.startLocationUpdates();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Both requests are asynchronous; their results arrive separately in getUser and
        // getNotReadMsg, so either may fill the page first.
        presenter.getUser();
        presenter.getNotReadMsg();
        isFirst = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again through show/hide does not get onResume, so the refresh has to be
        // triggered here when it becomes visible.
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The "location_permission" flag is stored only when the user taps the continue button.
        // Closing the dialog leaves it false, so the prompt appears again the next time initThings
        // runs, and no LocationUtils is built.
        if (!SPUtil.getBoolean("location_permission")) {
            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "温馨提示")
                    .setText(R.id.tv_content, "为了您使用获取当前位置天气状况，请允许App访问位置信息。您可以通过系统-设置进行权限的管理")
                    .setText(R.id.tv_cancel, "关闭")
                    .setText(R.id.tv_sure, "继续")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        SPUtil.putBoolean("location_permission", true);
                        getLocation();
                    })
                    .show();
        } else {
            getLocation();
        }
        // Read here so getUser can call init() on it once the user record arrives.
        myMqttManage = App.getApp().getMyMqttManage();
        updateInter.attachView(this);
        // The version name gets a "V" prefix, so "2.1.0" is shown as "V2.1.0".
        tvVersionName.setText("V" + PackageUtils.getAppVersionName(getContext()));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_mine;
    }

    @OnClick({R.id.iv_portrait, R.id.tv_name, R.id.ll_address, R.id.ll_balance, R.id.ll_points, R.id.ll_xnb, R.id.wm_plant_info, R.id.wm_science_info, R.id.wm_my_deal, R.id.wm_market_data, R.id.ll_purchase_hall, R.id.ll_group_own, R.id.ll_group_join, R.id.ll_transaction_flow, R.id.ll_complaints, R.id.ll_sale_register, R.id.rl_msg, R.id.ll_setting, R.id.ll_feedback, R.id.ll_contact_us, R.id.iv_qr_code, R.id.iv_share, R.id.iv_scan, R.id.iv_activity, R.id.iv_ggl, R.id.ll_blocking, R.id.iv_lottery, R.id.iv_activity_22, R.id.iv_activity_21, R.id.iv_activity_23})
    public void onViewClicked(View view) {
        // One handler serves every id bound by the annotation above. Ids that share a case, such
        // as portrait and name, open the same screen.
        switch (view.getId()) {
            case R.id.iv_portrait:
            case R.id.tv_name: //修改名称
                if (userInfo == null) return;

                // Passes the trimmed name currently on screen, not userInfo.nickName, together
                // with the stored avatar.
                UiSwitch.bundle(getActivity(), UserInfoActivity.class, new BUN().putString("info", tvName.getText().toString().trim()).putString("avatar", userInfo.avatar).ok());
                break;
            case R.id.ll_address: //更改地址
                if (userInfo == null) {
                    RxToast.normal("请下拉刷新获取信息");
                    return;
                }
                // Opens the same screen as the name tap, but passes the whole user record under
                // "data" instead of the name and avatar strings.
                UiSwitch.bundle(getActivity(), UserInfoActivity.class, new BUN().putP("data", userInfo).ok());
                break;
            case R.id.ll_balance: //余额
                UiSwitch.single(getActivity(), MyAccountActivity.class);
                break;
            case R.id.ll_points: //积分
                // The points row and the currency row open the same exchange screen; only
                // activityType differs, "2" here and "1" below.
                UiSwitch.bundle(getActivity(), PointsExchangeActivity.class, new BUN().putString("activityType", "2").ok());
                break;
            case R.id.ll_xnb: //农币
                UiSwitch.bundle(getActivity(), PointsExchangeActivity.class, new BUN().putString("activityType", "1").ok());
                break;
            case R.id.wm_plant_info: //种植信息
                UiSwitch.single(getActivity(), PlantingInfoActivity.class);
                break;
            case R.id.wm_science_info: //科技信息
                UiSwitch.single(getContext(), ScienceInfoActivity.class);
                break;
            case R.id.wm_my_deal: //我的交易
                UiSwitch.bundle(getContext(), HistoryDealActivity.class, new BUN().putString("title", "我的交易").ok());
                break;
            case R.id.wm_market_data: //行情
                UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.ll_purchase_hall: //采购大厅
                // Mended: PurchaseHallActivity is a fragment (Main2's tab three), and starting it as an
                // activity crashed; the row now switches to that tab, after this click's debounce ends.
                view.post(() -> getActivity().findViewById(R.id.ll_bottom_three).performClick());
                break;
            case R.id.ll_group_own: //创建的互助组
                if (userInfo == null) return;
                // type "0" lists created groups and type "1" lists joined groups; both forward
                // activityFlag from the user record.
                UiSwitch.bundle(getContext(), GroupListActivity.class, new BUN().putString("type", "0").putString("activityFlag", userInfo.activityFlag).ok());
                break;
            case R.id.ll_group_join: //加入的互助组
                if (userInfo == null) return;
                UiSwitch.bundle(getContext(), GroupListActivity.class, new BUN().putString("type", "1").putString("activityFlag", userInfo.activityFlag).ok());
                break;
            case R.id.ll_transaction_flow: // 交易流水
                // CommonActivity is reused with a flag: "3" for the transaction flow here and "1"
                // for market data above.
                UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("flag", "3").ok());
                break;
            case R.id.ll_complaints: //投诉
                break;
            case R.id.ll_sale_register: //销售登记
                UiSwitch.single(getContext(), SaleRegisterActivity.class);
                break;
            case R.id.ll_blocking: //屏蔽设置
                UiSwitch.single(getContext(), SaleBlockingActivity.class);
                break;
            case R.id.ll_setting: //设置
                UiSwitch.single(getActivity(), SettingActivity.class);
                break;
            case R.id.ll_feedback: //意见反馈
                // Asks updateInter for update information with mode 1; any result goes back to
                // this fragment through the UpdateView interface.
                updateInter.getUpdateInfo(getContext(), 1);
                break;
            case R.id.ll_contact_us: //联系我们
            {
                // Tapping the number fires ACTION_DIAL, which only opens the dialer with the
                // number filled in. The user places the call, so no call permission is needed.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(R.layout.dialog_call).setText(R.id.tv_phone, "00000000000")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:00000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
            }
            break;
            case R.id.rl_msg: //消息
                UiSwitch.single(getActivity(), MsgActivity.class);
                break;
            case R.id.iv_qr_code: //二维码
                if (userInfo == null) return;
                UiSwitch.bundle(getActivity(), MyQrCodeActivity.class, new BUN().putString("qrCode", userInfo.barCode).putString("phone", userInfo.phone).putString("nickName", userInfo.nickName).putString("avatar", userInfo.avatar).ok());
                break;
            case R.id.iv_scan: //扫一扫
                // "camera_permission" is stored only after the system grant. Later taps then go
                // straight to the scanner, while a denial shows a toast and leaves the prompt in
                // place. Both paths open QrScanActivity with type "3".
                if (!SPUtil.getBoolean("camera_permission")) {
                    new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "商易通农户将使用摄像头")
                            .setText(R.id.tv_content, "应用需要获取您的摄像头权限进行二维码识别")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                checkPer(getContext(), new OnPermissionCallBack() {
                                    @Override
                                    public void onGranted(List<IPermission> list) {
                                        SPUtil.putBoolean("camera_permission", true);
                                        Intent intent = new Intent(FarmerMineFragment.this.getContext(), QrScanActivity.class);
                                        intent.putExtras(new BUN().putString("type", "3").ok());
                                        FarmerMineFragment.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onDenyed(List<IPermission> list) {
                                        RxToast.normal("获取相机权限失败");
                                    }
                                }, PermissionLists.getCameraPermission());
                            }).show();
                } else {
                    Intent intent = new Intent(getContext(), QrScanActivity.class);
                    intent.putExtras(new BUN().putString("type", "3").ok());
                    startActivity(intent);
                }
                break;
            case R.id.iv_share: //分享
                new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(R.layout.dialog_share)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.ll_wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RxToast.normal("暂时不能分享");
                            }
                        })
                        .show();
                break;
            // Each pair joins an icon from the single row with its counterpart in the three-icon
            // row, so both layouts open the same screen.
            case R.id.iv_activity:
            case R.id.iv_activity_22:
                UiSwitch.single(getContext(), InviteUserActivity.class);
                break;
            case R.id.iv_ggl:
            case R.id.iv_activity_21:
                UiSwitch.single(getContext(), GuaGuaActivity.class);
                break;

            case R.id.iv_lottery:
            case R.id.iv_activity_23:
                // The tap goes on only when isFastClick returns true.
                if (!ClickUtils.isFastClick()) return;
                // Sends the user's androidUrl under "from" and the token that getUser last saved
                // to preferences.
                UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", userInfo.androidUrl).putString("token", SPUtil.getString("token")).ok());


                break;
            default:
                break;

        }
    }

    @Override
    public void getUser(LoginInfoBean bean) {
        // The token and phone are written to preferences on every user response, so later reads
        // such as the lottery tap see the newest values.
        Dialog.dismissProgressDialog();
        this.userInfo = bean;
        SPUtil.putString("token", bean.token);
        SPUtil.putString("phone", bean.phone);
        GlideUtils.lAvatar(getActivity(), bean.avatar, ivPortrait);
        tvName.setText(bean.nickName);
        App.getInstance().isPwd = bean.isPwd;
        // The balance gets a "¥" prefix, so a usableAmount of "12.50" is shown as "¥12.50".
        tvBalance.setText("¥" + bean.usableAmount);
        tvPoints.setText(bean.totalPoint);
        tvXnb.setText(bean.farmerCurrency);
        // Type codes "0" to "4" map to role labels. Any other code leaves whatever label was shown
        // before.
        switch (bean.type) {
            case "0":
                //未分配
                tvType.setText("未分配");
                break;
            case "1":
                //代收
                tvType.setText("代收");
                break;
            case "2":
                //种植户
                tvType.setText("种植户");
                break;
            case "3":
                //菜农
                tvType.setText("菜农");
                break;
            case "4":
                //秤重员
                tvType.setText("秤重员");
                break;
            default:
                break;

        }
        // The invite and scratch icons show when their flag is "0". The lottery icon shows only
        // when androidUrl is non-empty.
        ivActivity.setVisibility(TextUtils.equals("0", userInfo.activityFlag) ? View.VISIBLE : View.GONE);
        ivGgl.setVisibility(TextUtils.equals("0", userInfo.ticketOpen) ? View.VISIBLE : View.GONE);
        ivLottery.setVisibility(TextUtils.isEmpty(userInfo.androidUrl) ? View.GONE : View.VISIBLE);
        // Counts the visible children of llActivity after the visibility changes above. With
        // activityFlag "0", ticketOpen "1" and a non-empty androidUrl, count1 ends at 2.
        int count1 = 0, count2 = llActivity.getChildCount();
        LogUtils.e(count2 + "");
        for (int i = 0; i < count2; i++) {
            View childAt = llActivity.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE) {
                count1++;
            }
        }
        // Exactly three visible icons switch to the second row, llActivity2. Any other count keeps
        // llActivity, including a count of 0, which leaves it visible but empty.
        llActivity.setVisibility(count1 == 3 ? View.GONE : View.VISIBLE);
        llActivity2.setVisibility(count1 == 3 ? View.VISIBLE : View.GONE);
        if (llActivity.getVisibility() == View.VISIBLE) {
            // A single visible icon gets the full-width images.
            if (count1 == 1) {
                ivActivity.setImageResource(R.drawable.ic_activity);
                ivLottery.setImageResource(R.drawable.ic_lottery);
                ivGgl.setImageResource(R.drawable.ic_ggl);
            }

            // Two visible icons get the "_2" images and a height fitted to their width.
            if (count1 == 2) {
                ivActivity.setImageResource(R.drawable.ic_activity_2);
                ivLottery.setImageResource(R.drawable.ic_lottery_2);
                ivGgl.setImageResource(R.drawable.ic_ggl_2);
                // The width is known only after measuring, so this listener waits for a layout
                // pass. It removes itself on its first call and sets the height to two fifths of
                // the width with integer division, so 500 px becomes 200 px and 333 px becomes 133
                // px. Each getUser with two icons adds a new one-shot listener.
                ivActivity.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ivActivity.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = ivActivity.getWidth();
                        ViewGroup.LayoutParams layoutParams = ivActivity.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = width * 2 / 5;
                        ivActivity.setLayoutParams(layoutParams);
                    }
                });
                ivLottery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ivLottery.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = ivLottery.getWidth();
                        ViewGroup.LayoutParams layoutParams = ivLottery.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = width * 2 / 5;
                        ivLottery.setLayoutParams(layoutParams);
                    }
                });
                ivGgl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ivGgl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = ivGgl.getWidth();
                        ViewGroup.LayoutParams layoutParams = ivGgl.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = width * 2 / 5;
                        ivGgl.setLayoutParams(layoutParams);
                    }
                });
            }
        }
        // In the three-icon row, images 22 and 23 are fitted the same 2/5 way, while image 21
        // keeps the size from its layout.
        if (llActivity2.getVisibility() == View.VISIBLE) {
            ivActivity21.setImageResource(R.drawable.ic_ggl);
            ivActivity22.setImageResource(R.drawable.ic_activity_2);
            ivActivity23.setImageResource(R.drawable.ic_lottery_2);
            ivActivity22.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivActivity22.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = ivActivity22.getWidth();
                    ViewGroup.LayoutParams layoutParams = ivActivity22.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = width * 2 / 5;
                    ivActivity22.setLayoutParams(layoutParams);
                }
            });

            ivActivity23.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivActivity23.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = ivActivity23.getWidth();
                    ViewGroup.LayoutParams layoutParams = ivActivity23.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = width * 2 / 5;
                    ivActivity23.setLayoutParams(layoutParams);
                }
            });
        }
        // The group section shows only when groupFlag is "0".
        llGroup.setVisibility(TextUtils.equals("0", userInfo.groupFlag) ? View.VISIBLE : View.GONE);
        tvSaleStatus.setText("未登记");
        // A farmerAuctionFlag of "0" means registered: the "已登记-" label with the paddle number
        // shows and the unregistered label hides; any other value does the reverse.
        tvSaleStatus.setVisibility(TextUtils.equals("0", userInfo.farmerAuctionFlag) ? View.GONE : View.VISIBLE);
        tvSaleNo.setText("已登记-" + userInfo.farmerPaddle);
        tvSaleNo.setVisibility(TextUtils.equals("0", userInfo.farmerAuctionFlag) ? View.VISIBLE : View.GONE);
        // The address row shows only when farmerAddressFlag is "0".
        llAddress.setVisibility(TextUtils.equals("0", userInfo.farmerAddressFlag) ? View.VISIBLE : View.GONE);
        if (myMqttManage != null) {
            // Runs on every user response, so each pull-to-refresh or resume calls init() again.
            myMqttManage.init();
        }
        //交易流水
        if (TextUtils.equals("0", userInfo.sytAuctionFlag) || TextUtils.equals("0", userInfo.sytPurchaseFlag)) {
            llTransactionFlow.setVisibility(View.VISIBLE);
        } else {
            llTransactionFlow.setVisibility(View.GONE);
        }
        //屏蔽设置
        llBlocking.setVisibility(TextUtils.equals("0", userInfo.sytAuctionFlag) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getNotReadMsg(NotReadMsgBean bean) {
        // The badge hides at 0 or below. Counts of 1 to 99 show the number at text size 11; 100 or
        // more show "99+" at size 10 on a wider background, so 150 reads "99+". The text is still
        // set while the badge is hidden.
        tvMsgCount.setVisibility(bean.count > 0 ? View.VISIBLE : View.GONE);
        if (bean.count < 100) {
            tvMsgCount.setBackgroundResource(R.drawable.border_msg_count1);
            tvMsgCount.setText(bean.count + "");
            tvMsgCount.setTextSize(11);
        } else {
            tvMsgCount.setBackgroundResource(R.drawable.border_msg_count3);
            tvMsgCount.setText("99+");
            tvMsgCount.setTextSize(10);
        }
    }

    @Override
    public void farmerMyInit(FarmerMyInitBean bean) {
        // The weather image path is relative and gets Constants.BASE_URL in front. The text joins
        // weather and temperature, so "Sunny" and "25" read "Sunny 25℃".
        isWrite = bean.isWrite;
        FarmerMyInitBean.WeatherBean weather = bean.weather;
        GlideUtils.lImg(getActivity(), Constants.BASE_URL + weather.imageUrl, ivWeather);
        tvWeather.setText(weather.weather + " " + weather.temp + "℃");
    }

    /**
     * 修改昵称后刷新
     */
    @Override
    public void updateInfo(RES res) {
        // Called after presenter.updateInfo completes, and reloads the user so the new nickname
        // shows.
        onRefresh();
    }

    private void showUpdateDialog() {
        // The field is prefilled with the current name, with the cursor at the end. On confirm, a
        // blank trimmed name shows a toast and keeps the dialog open; otherwise the name goes to
        // presenter.updateInfo, the dialog closes, and the reply comes back through updateInfo.
        DialogHelper dialogHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_change_nickname)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        EditText edtNickname = dialogHelper.getView(R.id.edt_nickname);
        edtNickname.setText(tvName.getText().toString());
        edtNickname.setSelection(tvName.getText().length());
        TextView tvSure = dialogHelper.getView(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    RxToast.normal("请输入昵称");
                    return;
                }
                presenter.updateInfo(s);
                dialogHelper.dismiss();
            }
        });
    }

    /**
     * 获取定位
     */
    public void getLocation() {
        // 初始化 LocationUtils
        locationUtils = new LocationUtils(getContext(), new LocationUtils.LocationCallback() {
            @Override
            public void onLocationReceived(Location location) {

            }

            @Override
            public void onAddressReceived(Address address) {
                // A null address is ignored, so the weather views keep their current state.
                if (address != null) {
                    city = address.getLocality();
                    area = address.getAdminArea();
                    // The fragment may be detached by the time the address arrives; the UI work is
                    // posted to the main thread only while an activity is attached.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The weather views are made visible before the request is sent, and
                            // farmerMyInit fills them when the answer arrives.
                            if (presenter != null) {
                                ivWeather.setVisibility(View.VISIBLE);
                                tvWeather.setVisibility(View.VISIBLE);
                                presenter.farmerMyInit(area, city);
                            }
                        }
                    });
                }
            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onError(String errorMessage) {
                // Any location error hides both weather views on the main thread, provided the
                // fragment still has an activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivWeather.setVisibility(View.GONE);
                        tvWeather.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
}
