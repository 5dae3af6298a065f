/*
 * Shows market price rows for one market, category and day, above a vertical banner that scrolls
 * through the current day's new deals. The filters live in a params map that the base list class
 * reads through getParams_2. Data flows as follows: location, or the user declining location,
 * picks marketId; presenter.getCategory loads categories; the getCategory callback picks the first
 * category, reloads the list from page 1 and, when the viewed day is today, asks for new orders;
 * newOrder then fills the banner. The category popup, market popup and calendar popup each change
 * params and start a reload. currentDate holds today and selectDate holds the viewed day, and the
 * title, banner and deal icon all depend on whether the two match.
 */
package com.valnovan.farmer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVFragment;
import com.valnovan.farmer.ui.adapter.CategoryAdapter;
import com.valnovan.farmer.ui.adapter.MarketAdapter;
import com.valnovan.farmer.ui.adapter.MarketDataAdapter;
import com.valnovan.farmer.ui.adapter.NewDataAdapter;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.TodayOrderBean;
import com.valnovan.farmer.ui.presenter.MarketPresenter;
import com.valnovan.farmer.ui.view.MarketView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleCalendar;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.location.LocationUtils;
import com.youth.banner.Banner;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketFragment extends RVFragment<MarketPresenter> implements MarketView {
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.iv_market_select)
    ImageView ivMarketSelect;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_new_deal)
    ImageView ivNewDeal;
    @BindView(R.id.rl_new_deal)
    RelativeLayout rlNewDeal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * The calendar view shown inside windowDateSecond; initListeners attaches its listener and the
     * listener on its cover view.
     */
    private DialogSingleCalendar dialogCalendar;
    private View popupCategory;
    private View popupMarket;
    public CustomPopupWindow windowDateSecond;
    private CustomPopupWindow windowCategory;
    /**
     * Holds the request filters queryDay, marketId and categoryName; the same instance is returned
     * by getParams_2.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Replaced by the first entry of each getCategory response.
     */
    private String categoryName = "黄瓜";
    private MarketAdapter marketAdapter = new MarketAdapter();
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * "0" is the fallback market used when location is declined, fails, or resolves to an unmapped
     * city.
     */
    private String marketId = "0";
    private NewDataAdapter newDataAdapter;
    /**
     * The list given to NewDataAdapter when it is built; later banner data is passed through
     * setDatas instead.
     */
    private ArrayList<TodayOrderBean> beans = new ArrayList<>();
    private CustomPopupWindow windowMarket;
    /**
     * Locality of the last geocoded address; while it is empty, onResume restarts location
     * updates.
     */
    private String deptCity;
    /**
     * Today as "yyyy-MM-dd" at the last check; onRefresh and onDateSure compare it with the clock
     * to catch a change of day.
     */
    private String currentDate;
    /**
     * The day being viewed, sent as queryDay; when it differs from currentDate, the deal banner is
     * hidden.
     */
    private String selectDate;

    @Override
    public void initListeners() {
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Category items are plain strings, and the tapped string becomes both the filter
                // and the label.
                String categoryBean = (String) adapter.getItem(position);
                categoryName = categoryBean;
                params.put("categoryName", categoryName);
                categoryAdapter.setSelectItem(categoryName);
                tvCategory.setText(categoryName);
                Dialog.showProgressingDialog(getContext());
                presenter.page = 1;
                // Category changes fetch page 1 directly behind a progress dialog.
                presenter.getData();
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });

        marketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MarketBean item = (MarketBean) adapter.getItem(position);
                marketId = item.marketId;
                params.put("marketId", marketId);
                marketAdapter.setSelectItem(item.marketName);
                tvMarket.setText(item.marketName);
                // Market changes go through onRefresh, so a change of day since the last check is
                // also applied before loading.
                presenter.showLoading = true;
                onRefresh();
                if (windowMarket != null) {
                    windowMarket.dismiss();
                    ivMarketSelect.setSelected(false);
                }
            }
        });

        dialogCalendar.setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                windowDateSecond.dismiss();
            }

            @Override
            public void onDateSure(String pickedDate) {
                // currentDate is reset to today, so the picked day can be compared with it.
                MarketFragment.this.currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                selectDate = pickedDate;
                params.put("queryDay", selectDate);
                // Picking a day reloads categories for that day; the getCategory callback then
                // fetches the list.
                presenter.getCategory(marketId, selectDate);
                // The deal row and icon show only when the picked day is today.
                rlNewDeal.setVisibility(TextUtils.equals(selectDate, MarketFragment.this.currentDate) ? View.VISIBLE : View.GONE);
                ivNewDeal.setVisibility(TextUtils.equals(selectDate, MarketFragment.this.currentDate) ? View.VISIBLE : View.GONE);
                if (TextUtils.equals(selectDate, MarketFragment.this.currentDate)) {
                    tvTitle.setText("行情");
                } else {
                    // Any day other than today is shown as a prefix to the title.
                    tvTitle.setText(selectDate + "行情");
                }
                windowDateSecond.dismiss();
            }
        });

        // Tapping the area around the calendar closes the popup without picking a day.
        dialogCalendar.viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowDateSecond.dismiss();
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        Dialog.showProgressingDialog(getActivity());
        //初始化历史
        dialogCalendar = new DialogSingleCalendar(getContext());
        // The calendar popup is built before showCategory and showMarket, so all three popups
        // exist before any tap.
        dialogCalendar.setMinMax();
        windowDateSecond = new CustomPopupWindow(dialogCalendar);
        windowDateSecond.setCancel(true);
        windowDateSecond.initPopupWindow(1);
        windowDateSecond.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowDateSecond.dismiss();
            }
        });
        showCategory();
        showMarket();

        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.HORIZONTAL,
                UiUtils.dp2Px(getActivity(), 1f), Color.parseColor("#F7F7F7")));

        newDataAdapter = new NewDataAdapter(beans);
        presenter.emptyView = new EmptyView(getActivity()).setText("下拉刷新展示最新数据");

        // The banner advances every 3000 ms with a 1200 ms vertical fade, and user swipes are
        // turned off.
        banner.setAdapter(newDataAdapter).setLoopTime(3000).setScrollTime(1200).setUserInputEnabled(false)
                .setOrientation(Banner.VERTICAL).setPageTransformer(new AlphaPageTransformer());

        // Both dates start as today, so the title starts plain and the deal banner is allowed.
        selectDate = currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");


        // The flag is stored only when the user taps continue; after that, later starts skip the
        // prompt and go straight to location. Tapping close loads categories for market "0"
        // without asking for location.
        if (!SPUtil.getBoolean("location_permission")) {
            new DialogHelper().init(getContext(), 17)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "温馨提示")
                    .setText(R.id.tv_content, "为了获取所在地的行情数据，请允许App获取位置信息")
                    .setText(R.id.tv_cancel, "关闭")
                    .setText(R.id.tv_sure, "继续")
                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            marketId = "0";
                            presenter.getCategory(marketId, currentDate);
                        }
                    })
                    .setOnClickListener(R.id.tv_sure, sureView -> {
                        SPUtil.putBoolean("location_permission", true);
                        getLocation();
                    })
                    .show();
        } else {
            getLocation();
        }

        // Initial filters; categoryName is a placeholder until the first getCategory response
        // replaces it.
        params.put("queryDay", currentDate);
        params.put("marketId", marketId);
        params.put("categoryName", "全部品类");
        tvTitle.setText("行情");
        openRequest = false;
    }

    @Override
    public MarketPresenter createPresenter() {
        return new MarketPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location is retried on every resume until a city has been resolved.
        if (TextUtils.isEmpty(deptCity) && locationUtils != null) {
            locationUtils.startLocationUpdates();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, only the deal banner is refreshed for the current
            // market.
            presenter.getNewOrder(marketId);
        }
    }

    @Override
    public void onRefresh() {
        // Handles a change of day. If the stored date is no longer today, the viewed day, the
        // title and queryDay all move to the new day, and deals are reloaded before the base
        // refresh runs.
        if (!TextUtils.equals(currentDate, DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"))) {
            currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
            selectDate = currentDate;
            tvTitle.setText("行情");
            params.put("queryDay", currentDate);
            presenter.getNewOrder(marketId);
        }
        super.onRefresh();
    }

    @Override
    public MarketDataAdapter getAdapter() {
        // Returns a new MarketDataAdapter on every call.
        return new MarketDataAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getCategory(ArrayList<String> data) {
        // Expects at least one category; the first one becomes the selected filter and the popup's
        // highlighted item.
        categoryName = data.get(0);
        categoryAdapter.setSelectItem(data.get(0));
        tvCategory.setText(categoryName);
        params.put("categoryName", categoryName);
        categoryAdapter.setList(data);
        presenter.page = 1;
        presenter.getData();
        // Deals are fetched only when the viewed day equals the clock's current date.
        if (TextUtils.equals(selectDate, DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"))) {
            presenter.getNewOrder(marketId);
        }
    }

    /**
     * Builds the market picker popup; tapping its view_dismiss area closes it and clears the
     * arrow's selected state.
     */
    private void showMarket() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupMarket = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupMarket.findViewById(R.id.rv_list);
        recyclerView.setAdapter(marketAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.HORIZONTAL,
                UiUtils.dp2Px(getActivity(), 1f), Color.parseColor("#EEEEEE")));

        windowMarket = new CustomPopupWindow(popupMarket);
        windowMarket.setCancel(false);
        windowMarket.initPopupWindow(1);
        popupMarket.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowMarket.dismiss();
                ivMarketSelect.setSelected(false);
            }
        });
    }


    /**
     * Builds the category picker in the same way as the market picker, on the shared popup_list_2
     * layout.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.HORIZONTAL,
                UiUtils.dp2Px(getActivity(), 1f), Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });
    }

    private int scrollCount;

    @Override
    public void newOrder(ArrayList<TodayOrderBean> data) {
        scrollCount = 0;
        // The deal row and icon show only when there is data and the viewed day is today.
        rlNewDeal.setVisibility(data.size() > 0 && TextUtils.equals(selectDate, currentDate) ? View.VISIBLE : View.GONE);
        ivNewDeal.setVisibility(data.size() > 0 && TextUtils.equals(selectDate, currentDate) ? View.VISIBLE : View.GONE);
        // a single entry is doubled so the banner has something to scroll to
        if (data.size() == 1) {
            // Adding the list to itself doubles it; for example, 1 deal becomes 2 entries. An
            // empty list leaves the banner data unchanged and only hides the row.
            data.addAll(data);
            newDataAdapter.setDatas(data);
        } else if (data.size() > 1) {
            newDataAdapter.setDatas(data);
        }
    }

    @OnClick({R.id.tv_history, R.id.ll_category, R.id.tv_address})
    public void onViewClicked(View view) {
        // The category and calendar entries toggle their popups, and both are anchored under the
        // category row; the address entry restarts location updates.
        switch (view.getId()) {
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                    } else {
                        windowCategory.dismiss();
                    }
                }
                break;
            case R.id.tv_history:
                if (windowDateSecond != null) {
                    if (!windowDateSecond.getmPopupWindow().isShowing()) {
                        windowDateSecond.showAsDropDown(llCategory);
                    } else {
                        windowDateSecond.dismiss();
                    }
                }
                break;
            case R.id.tv_address:
                if (locationUtils != null) {
                    locationUtils.startLocationUpdates();
                }
                break;
        }
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_market;
    }

    public boolean isLocationEnabled() {
        // From API 19 on, location counts as on when LOCATION_MODE is not off, and a missing
        // setting counts as off. On older versions, a non-empty list of allowed providers counts
        // as on.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return Settings.Secure.getInt(getActivity().getContentResolver(),
                        Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return !TextUtils.isEmpty(Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    private LocationUtils locationUtils;

    public void getLocation() {
        // Each call replaces locationUtils, and onResume and the address tap restart updates on
        // this instance.
        locationUtils = new LocationUtils(getContext(), new LocationUtils.LocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
            }

            @Override
            public void onAddressReceived(Address address) {
                if (address != null) {
                    // deptCity is stored before the activity check, so a resolved city stops the
                    // retries in onResume even when the fragment is detached.
                    deptCity = address.getLocality();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The view updates are posted to the UI thread before they touch the views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null tvAddress means the views are no longer bound, so the update
                            // is skipped.
                            if (tvAddress != null) {
                                // Two cities map to fixed market ids, 101 and 2402; any other
                                // locality shows "全部" and uses market "0".
                                if (TextUtils.equals("临沂市", deptCity)) {
                                    tvAddress.setText("临沂市");
                                    tvMarket.setText("临沂沂南");
                                    marketId = "101";
                                } else if (TextUtils.equals("聊城市", deptCity)) {
                                    tvAddress.setText("聊城市");
                                    tvMarket.setText("聊城莘县");
                                    marketId = "2402";
                                } else {
                                    tvAddress.setText("全部");
                                    tvMarket.setText("全部");
                                    marketId = "0";
                                }
                                params.put("marketId", marketId);
                                // Categories are reloaded for the new market on the viewed day,
                                // which in turn reloads the list.
                                presenter.getCategory(marketId, selectDate);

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
            public void onError(String message) {
                // A location error falls back to market "0" and still loads categories, so the
                // screen is not left without data.
                marketId = "0";
                params.put("marketId", marketId);
                presenter.getCategory(marketId, selectDate);
            }
        });


    }
}
