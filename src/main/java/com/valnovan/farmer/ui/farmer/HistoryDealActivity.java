/*
 * Lists the farmer's past trades and filters them by a status popup, a category popup, a keyword
 * search and a date-range dialog. Every filter writes into the one params map that getParams_2
 * returns and then calls onRefresh. onRefresh stops the trade adapter's timers, reloads categories
 * through the presenter and lets the base class reload the list. initThings seeds the map with
 * today as both range ends and status "2", and builds both popups and the date dialog; it must run
 * before initListeners, which attaches to that dialog. Touches outside a focused EditText hide the
 * keyboard, and two bus tags trigger reloads, one of them only while auction orders are shown.
 */
package com.valnovan.farmer.ui.farmer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.ui.adapter.CategoryAdapter;
import com.valnovan.farmer.ui.adapter.FarmTradeAdapter;
import com.valnovan.farmer.ui.adapter.SortAdapter;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.bean.OrderStatusBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.presenter.HistoryDealPresenter;
import com.valnovan.farmer.ui.view.HistoryDealView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.ui.widget.calendar.CalendarList;
import com.valnovan.farmer.ui.widget.calendarnew.DialogDateView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HistoryDealActivity extends RVActivity<HistoryDealPresenter> implements HistoryDealView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.ll_filter_deal)
    LinearLayout llFilterDeal;
    @BindView(R.id.sv_deal)
    SearchView svDeal;
    @BindView(R.id.iv_date_deal)
    ImageView ivDateDeal;
    @BindView(R.id.tv_date_deal)
    TextView tvDateDeal;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.iv_statement_select)
    ImageView ivStatementSelect;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.ll_statement)
    LinearLayout llStatement;
    @BindView(R.id.ll_search_deal)
    LinearLayout llSearchDeal;

    private CalendarList cvStart;
    /**
     * Row index and row bean that weightImage uses to rewrite that row in the trade adapter.
     */
    private int location;
    private FarmerTradeTodayBean farmerTradeTodayBean;
    private String beginTime;
    private String endTime;
    private String keyWords;
    private CustomPopupWindow windowSort, windowCategory;
    /**
     * Shared filter map with keys beginTime, endTime, status, categoryName and keyWords. Each key
     * is overwritten in place, so a filter stays applied until it is changed.
     */
    private Map<String, String> params = new HashMap<>();
    private View popupCategory, popupSort;
    private String categoryName = "";
    /**
     * Default status code; "2" matches the "结算单" (settlement) entry that initThings selects first.
     */
    private String status = "2";
    private SortAdapter sortAdapter = new SortAdapter();
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private FarmTradeAdapter farmTradeAdapter;
    /**
     * Lets getCategory select the first category only on the first load, so later refreshes keep
     * the user's choice.
     */
    private boolean isFirstLoadCategory = true;
    private WeightImgBean imgBean;
    private ArrayList<WeightImgBean.ListGrossBean> listGross;
    private ArrayList<WeightImgBean.ListGrossBean> listTare;
    private DialogDateView dialogDateView;

    @Override
    public void initListeners() {
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderStatusBean item = (OrderStatusBean) adapter.getItem(position);
                // Highlight, label and status code change together before the reload, so the list
                // matches the label. The popup is then closed and its arrow reset.
                sortAdapter.setSelectItem(item.name);
                tvStatement.setText(item.name);
                params.put("status", item.status);
                onRefresh();
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivStatementSelect.setSelected(false);
                }
            }
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                categoryName = (String) adapter.getItem(position);
                // Highlight and label use the display text before it is blanked below, so the "all
                // categories" entry stays highlighted while the request carries an empty
                // categoryName.
                categoryAdapter.setSelectItem(categoryName);
                tvCategory.setText(categoryName);
                // 全部品类 表示不按品类筛选
                if (TextUtils.equals("全部品类", categoryName)) {
                    categoryName = "";
                }
                params.put("categoryName", categoryName);
                onRefresh();
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });
        svDeal.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String searchStr) {
                // The search text is stored as given, including an empty string, and replaces the
                // previous keyword.
                keyWords = searchStr;
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });
        // dialogDateView is created in initThings, so this needs that method to have run first;
        // here the month and year widgets are hidden.
        dialogDateView.hideWidget(R.id.calendar_month)
                .hideWidget(R.id.calendar_year)
                .setListener(new DialogDateView.DialogOperateListener() {
                    @Override
                    public void onDateSure(String beginTime1, String endTime1) {
                        beginTime = beginTime1;
                        endTime = endTime1;
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        onRefresh();
                        // A one-day range shows a single date; for example, begin and end both set
                        // to today show just that date. Otherwise the two dates are joined with
                        // "至" (to).
                        if (TextUtils.equals(beginTime,endTime)) {
                            tvDateDeal.setText("交易时间：" + beginTime);
                        } else {
                            tvDateDeal.setText("交易时间：" + beginTime + "至" + endTime);
                        }
                        tvDateDeal.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDateCancel() {

                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_deal;
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            titleBar.setTitle(title);
        }
        // 显示排序,默认结算单
        showSort();
        // 显示品类
        showCategory();
        tvDateDeal.setText("交易时间：不限");
        // LocalDate.toString gives ISO yyyy-MM-dd text, which is used in both params and the
        // label. beginTime and endTime start equal, so the first load covers today only.
        String timeNow = LocalDate.now().toString();
        endTime = timeNow;
        beginTime = timeNow;
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("status", status);
        tvDateDeal.setText("交易时间：" + beginTime);
        // 交易状态(0, 毛重单 1，成交单 2，结算单 3，竞拍单)
        ArrayList<OrderStatusBean> list = new ArrayList<>();
        // The name is what the status label shows and what refreshMqtt compares; the code is what
        // the item click writes into params.
        list.add(new OrderStatusBean("毛重单", "0"));
        list.add(new OrderStatusBean("成交单", "1"));
        list.add(new OrderStatusBean("结算单", "2"));
        list.add(new OrderStatusBean("竞拍单", "3"));
        // 交易状态初始化-结算单据
        sortAdapter.setSelectItem("结算单");
        sortAdapter.setList(list);

        // Categories are requested here and again on each onRefresh, and the results arrive in
        // getCategory.
        presenter.getCategory();
        // 设置空布局显示为"暂无数据"
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
        // 日历弹窗
        dialogDateView = new DialogDateView(getContext());
        // 隐藏日期弹窗左侧筛选框
        dialogDateView.hideWidget(R.id.ll_menu);
        // 默认显示当前日期至当前日期
        dialogDateView.calendarDay.setInitData(beginTime, endTime);
        // Both calls give the dialog today's range as its starting selection, matching the seeded
        // params.
        dialogDateView.setFirstBeginEndTime(beginTime, endTime);
    }

    @Override
    public void onRefresh() {
        // farmTradeAdapter is assigned in getAdapter, which must run first. Timers held by its
        // inner sale adapter are cancelled before the list is reloaded, so they do not keep
        // running for rows that are being replaced.
        farmTradeAdapter.saleManageAdapter.cancelAllTimers();
        presenter.getCategory();
        super.onRefresh();
    }

    @Override
    public HistoryDealPresenter createPresenter() {
        return new HistoryDealPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A reference to the new adapter is kept because onRefresh and weightImage call into it
        // directly.
        farmTradeAdapter = new FarmTradeAdapter();
        farmTradeAdapter.setFarmerDealPresenter(new CommonFarmerDealPresenter(), getContext());
        return farmTradeAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getCategory(ArrayList<String> categoryList) {

        // On the first call the first entry is selected, so the list must not be empty then; later
        // calls only replace the items.
        if (isFirstLoadCategory) {
            categoryAdapter.setSelectItem(categoryList.get(0));
            isFirstLoadCategory = false;
        }
        categoryAdapter.setList(categoryList);
    }

    @Override
    public void weightImage(WeightImgBean weightImgBean) {
        imgBean = weightImgBean;
        listGross = weightImgBean.listGross;
        listTare = weightImgBean.listTare;
        // Tare display is switched on when either gross or tare images exist. If both lists are
        // empty, hideTare keeps its current value. The row is then marked expanded and written
        // back at location.
        if (listGross.size() > 0 || listTare.size() > 0) {
            farmerTradeTodayBean.hideTare = false;
        }
        farmerTradeTodayBean.isExpand = true;
        farmTradeAdapter.setData(location, farmerTradeTodayBean);
    }


    /**
     * 显示交易状态
     */
    private void showSort() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with a non-null root attaches the layout to the new LinearLayout and returns
        // that LinearLayout. So popupSort is the wrapper, and rv_list and view_dismiss are found
        // inside it.
        popupSort = mLayoutInflater.inflate(R.layout.popup_list_2, new LinearLayout(this));

        RecyclerView recyclerAdapter = popupSort.findViewById(R.id.rv_list);
        recyclerAdapter.setAdapter(sortAdapter);
        // Draws a 1 dp #EEEEEE divider between the entries.
        recyclerAdapter.addItemDecoration(
                new CustomDividerItemDecoration(this
                        , LinearLayoutManager.HORIZONTAL
                        , UiUtils.dp2Px(this, 1.0F)
                        , Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(false);
        windowSort.initPopupWindow(1);
        // The dismiss area closes the popup and resets the arrow, keeping the arrow state in step
        // with the popup.
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
                ivStatementSelect.setSelected(false);
            }
        });

    }

    /**
     * 显示产品类别
     */
    private void showCategory() {

        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built the same way as showSort, but with the category adapter.
        popupCategory = mLayoutInflater.inflate(R.layout.popup_list_2, new LinearLayout(this));

        RecyclerView recyclerAdapter = popupCategory.findViewById(R.id.rv_list);
        recyclerAdapter.setAdapter(categoryAdapter);
        recyclerAdapter.addItemDecoration(
                new CustomDividerItemDecoration(this
                        , LinearLayoutManager.HORIZONTAL
                        , UiUtils.dp2Px(this, 1.0F)
                        , Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);
        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });

    }

    @OnClick({R.id.ll_calendar, R.id.ll_category, R.id.ll_statement})
    public void onViewClicked(View view) {
        // The search box's keyboard is hidden before any popup or dialog opens.
        SoftInputUtils.hideSoftMethod(svDeal.getEdtPlate());
        switch (view.getId()) {
            case R.id.ll_calendar:
                dialogDateView.show(ivDateDeal, false);
                break;
            case R.id.ll_category:
                if (windowCategory != null) {
                    // Opening one popup closes the other and resets its arrow, so at most one
                    // dropdown shows at a time.
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivStatementSelect.setSelected(false);
                        }
                    } else {
                        windowCategory.dismiss();
                    }
                }
                // The arrow is toggled after the show-or-dismiss step. It matches the popup only
                // if the two were in step before the tap.
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
            case R.id.ll_statement:
                if (windowSort != null) {
                    if (!windowSort.getmPopupWindow().isShowing()) {
                        windowSort.showAsDropDown(llStatement);
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                    } else {
                        windowSort.dismiss();
                    }
                }
                ivStatementSelect.setSelected(!ivStatementSelect.isSelected());
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so the touch still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     view
     * @param event event
     * @return 是否隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            // 获取此视图在窗口中的位置
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Event coordinates here are relative to the window, matching getLocationInWindow, and
            // the strict comparisons count an edge as outside. For example, an EditText at left
            // 100, top 200, 300 wide and 50 high spans x 100–400 and y 200–250. A touch at (150,
            // 220) returns false and keeps the keyboard, while (150, 300) or (100, 220) returns
            // true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param iBinder 当前焦点所在窗口的token
     */
    private void hideKeyboard(IBinder iBinder) {
        if (iBinder != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not close a keyboard that was opened with SHOW_FORCED.
            im.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 竞拍单的状态需要实时刷新，MQTT通知后，调用接口刷新数据
     *
     * @param o 未使用
     */
    @Subscribe(tags = {@Tag("refresh_sale_manage_mqtt")})
    public void refreshMqtt(Object o) {
        // The check reads the label text, which the status popup sets to the chosen name, so
        // events arriving while any other status is shown are ignored.
        if (TextUtils.equals("竞拍单", tvStatement.getText().toString())) {
            onRefresh();
        }
    }

    /**
     * 刷新交易列表
     *
     * @param o 未使用
     */
    @Subscribe(tags = {@Tag("refresh_deal")})
    public void refreshBank(Object o) {
        // Reloads unconditionally, which through onRefresh also cancels the timers and reloads the
        // categories.
        onRefresh();
    }


}
