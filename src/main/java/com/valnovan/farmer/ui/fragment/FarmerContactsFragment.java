/*
 * Shows a list of records with a summary header and four filters: a sort dropdown, a category
 * dropdown, a date range and a keyword search. Every filter writes its value into the one shared
 * params map, which getParams_2 hands out, and then calls onRefresh. onRefresh runs the base
 * refresh and also asks the presenter again for the sort dictionary and the category list. The
 * presenter answers through reportBossList, sysDict and bossCategoryList, which fill the header
 * and the two dropdown adapters. initThings must run before initListeners and initAdapterListener,
 * because it creates the header views and the date dialog that they use.
 */
package com.valnovan.farmer.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVFragment;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.adapter.CategoryAdapter;
import com.valnovan.farmer.ui.adapter.CustomerRecordAdapter;
import com.valnovan.farmer.ui.adapter.Sort2Adapter;
import com.valnovan.farmer.ui.bean.ReportBossListBean;
import com.valnovan.farmer.ui.bean.SysDictBean;
import com.valnovan.farmer.ui.farmer.BossDetailActivity;
import com.valnovan.farmer.ui.presenter.FarmerContactsPresenter;
import com.valnovan.farmer.ui.view.FarmerContactsView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogDateView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FarmerContactsFragment extends RVFragment<FarmerContactsPresenter> implements FarmerContactsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition_select)
    ImageView ivConditionSelect;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.sv_deal)
    SearchView svDeal;

    /**
     * Summary and date views live in the list header, not the fragment layout, so addHeader looks
     * them up and reportBossList fills them.
     */
    private TextView tvSalesTotal,tvTotalMoney,tvSalesPrice,tvSalesCount,tvCurrentYear,tvCurrentMonth;
    /**
     * One filter map shared by every filter. Each filter overwrites only its own key (beginTime,
     * endTime, keyWords, dictValue, categoryName), so choices add up until they are replaced.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * categoryName starts as "" so that an item click before any category choice passes the same
     * value as picking "全部品类". beginTime and endTime stay null until a date button or the dialog
     * sets them, while params holds "" for them from initThings.
     */
    private String beginTime,endTime,keyWords,categoryName = "",dictValue;
    private TextView tvTradingDate;
    private ImageView ivTradingDate;
    private LinearLayout llTradingDate;

    private View popupSort,popupCategory,headerView,popDay;
    private CustomPopupWindow windowSort,windowDay,windowCategory;
    private Sort2Adapter sortAdapter = new Sort2Adapter();
    private DialogDateView dialogDateView;
    /**
     * Holds the last summary from reportBossList; it is only read to fill the header.
     */
    private RLRES.SummaryBean summary;
    private LinearLayout llCalendar;
    /**
     * These guard the default highlight, so the first entry of the first response is preselected
     * once. Later refreshes reload the lists without resetting the user's choice.
     */
    private boolean isFirstLoadCategory = true,isFirstLoadSort = true;
    private CategoryAdapter categoryAdapter = new CategoryAdapter();

    @Override
    public FarmerContactsPresenter createPresenter() {
        return new FarmerContactsPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_contacts;
    }

    /**
     * headerView must already be inflated by addHeader. setHeaderWithEmptyEnable keeps the summary
     * header on screen even when the list shows its empty view.
     */
    @Override
    protected void initAdapterListener() {
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The current date range and category go to the detail screen along with bossId,
                // so it opens under the same filters as the list. These are the fields, not
                // params, so the dates can be null if none was chosen.
                ReportBossListBean item = (ReportBossListBean) adapter.getItem(position);
                UiSwitch.bundle(getContext(), BossDetailActivity.class, new BUN()
                        .putString("beginTime",beginTime)
                        .putString("endTime",endTime)
                        .putString("bossId",item.bossId)
                        .putString("categoryName",categoryName)
                        .ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CustomerRecordAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void initListeners() {
        // Whenever the soft keyboard appears, every open dropdown closes and all three arrow icons
        // are cleared, so no arrow stays marked for a closed window.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (windowDay != null) windowDay.dismiss();
                if (windowCategory != null) windowCategory.dismiss();
                if (windowSort != null) windowSort.dismiss();
                ivTradingDate.setSelected(false);
                ivCategorySelect.setSelected(false);
                ivConditionSelect.setSelected(false);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        svDeal.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String words) {
                keyWords = words;
                params.put("keyWords",keyWords);
                onRefresh();
            }
        });

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // dictValue goes into the request and dictLabel is what the row and the highlight
                // show. The window closes after the refresh starts.
                SysDictBean item = (SysDictBean) adapter.getItem(position);
                dictValue = item.dictValue;
                tvCondition.setText(item.dictLabel);
                params.put("dictValue",dictValue);
                sortAdapter.setSelectItem(item.dictLabel);
                onRefresh();
                if (windowSort != null){
                    windowSort.dismiss();
                    ivConditionSelect.setSelected(false);
                }
            }
        });

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The label text and the highlight keep the raw item, including "全部品类". Only the
                // request value and the field passed to the detail screen are turned into "" for
                // that entry, which drops the category filter.
                categoryName = (String) adapter.getItem(position);
                categoryAdapter.setSelectItem(categoryName);
                tvCategory.setText(categoryName);
                if (TextUtils.equals("全部品类",categoryName)){
                    categoryName = "";
                }
                params.put("categoryName",categoryName);
                onRefresh();
                if (windowCategory != null){
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });

        // dialogDateView is created in initThings, so this line throws if initListeners runs
        // first. Month and year pickers are hidden here, and the menu row is hidden in initThings.
        dialogDateView.hideWidget(R.id.calendar_month).hideWidget(R.id.calendar_year).setListener(new DialogDateView.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                ivTradingDate.setSelected(false);
            }

            // An empty beginDate clears the range: the date row hides and the calendar button
            // returns. Otherwise the row shows one date when begin equals end, or "begin至end" for
            // a range, with its arrow left selected.
            @Override
            public void onDateSure(String beginDate, String endDate) {
                beginTime = beginDate;
                endTime = endDate;
                params.put("beginTime",beginTime);
                params.put("endTime",endTime);
                // Only date changes set showLoading before refreshing. Search, sort and category
                // changes leave it as it is.
                presenter.showLoading = true;
                onRefresh();
                if (TextUtils.isEmpty(beginTime)){
                    llTradingDate.setVisibility(View.GONE);
                    llCalendar.setVisibility(View.VISIBLE);
                }else {
                    if (TextUtils.equals(beginTime,endTime)){
                        tvTradingDate.setText(beginTime);
                    }else {
                        tvTradingDate.setText(beginTime +"至"+endTime);
                    }
                    llTradingDate.setVisibility(View.VISIBLE);
                    llCalendar.setVisibility(View.GONE);
                    ivTradingDate.setSelected(true);
                }
            }
        });
    }

    /**
     * The order matters: addHeader must run before tvTradingDate is used, and the popups and
     * adapters exist before the first sysDict and bossCategoryList requests return.
     */
    @Override
    protected void initThings(View v, Bundle savedInstanceState) {
        if (getActivity() instanceof Main2Activity){
            titleBar.getImgLeft().setVisibility(View.GONE);
        }
        titleBar.getTvTitle().setText("账本");
        addHeader();
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
        tvTradingDate.setText("交易时间");
        // Empty date keys mean the first request carries no date range.
        params.put("beginTime","");
        params.put("endTime","");
        presenter.emptyView = new EmptyView(getContext()).setText("您还没有数据").setHeight(200);
        svDeal.getEdtPlate().setHint("搜索货主");
        showSort();
        showCategory();
        presenter.sysDict("syt_order_sort");
        presenter.bossCategoryList();
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
    }

    /**
     * Each refresh re-requests the sort dictionary and category list. The first-load flags keep
     * the user's highlight from being reset by these repeat responses.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.sysDict("syt_order_sort");
        presenter.bossCategoryList();
    }

    protected void addHeader() {
        // Inflated with a null parent because the adapter attaches it as a header view in
        // initAdapterListener.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_farmer_record, null);
        tvTradingDate = headerView.findViewById(R.id.tv_trading_date);
        ivTradingDate = headerView.findViewById(R.id.iv_trading_date);
        llTradingDate = headerView.findViewById(R.id.ll_trading_date);
        tvSalesTotal = headerView.findViewById(R.id.tv_sales_total);
        tvTotalMoney = headerView.findViewById(R.id.tv_total_money);
        tvSalesPrice = headerView.findViewById(R.id.tv_sales_price);
        tvSalesCount = headerView.findViewById(R.id.tv_sales_count);
        tvCurrentYear = headerView.findViewById(R.id.tv_current_year);
        tvCurrentMonth = headerView.findViewById(R.id.tv_current_month);
        llCalendar = headerView.findViewById(R.id.ll_calendar);

        tvCurrentYear.setVisibility(View.VISIBLE);
        tvCurrentMonth.setVisibility(View.VISIBLE);

        // Both the calendar button and the visible date row open the same dialog. Only the row
        // also marks its arrow selected here; onDateCancel clears it.
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDateView.show(llCalendar);
            }
        });
        llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDateView.show(llTradingDate);
                ivTradingDate.setSelected(true);
            }
        });

        // The year button sets begin to January 1 of the current year by putting a literal "01-01"
        // into the pattern, and end to today. Its selected state and the month button's are kept
        // exclusive.
        tvCurrentYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCurrentYear.setSelected(true);
                tvCurrentMonth.setSelected(false);
                beginTime = DateUtil.timeStamp2Date(new Date(),"yyyy-01-01");
                endTime = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                params.put("beginTime",beginTime);
                params.put("endTime",endTime);
                presenter.showLoading = true;
                onRefresh();
            }
        });
        tvCurrentMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCurrentYear.setSelected(false);
                tvCurrentMonth.setSelected(true);
                // The month button's pattern fixes the day to "01", so the range runs from the
                // first of the current month to today.
                beginTime = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-01");
                endTime = DateUtil.timeStamp2Date(new Date(),"yyyy-MM-dd");
                params.put("beginTime",beginTime);
                params.put("endTime",endTime);
                presenter.showLoading = true;
                onRefresh();
            }
        });
    }

    /**
     * Fills the four header totals from the response summary as given. info.summary must be
     * non-null or the first setText throws.
     */
    @Override
    public void reportBossList(RLRES info) {
        summary = info.summary;
        tvSalesTotal.setText(summary.weight);
        tvTotalMoney.setText(summary.amount);
        tvSalesPrice.setText(summary.price);
        tvSalesCount.setText(summary.dealNum);
    }

    /**
     * The first response must have at least one entry, because its first label becomes the default
     * highlight. setList then replaces the dropdown rows on every response.
     */
    @Override
    public void sysDict(ArrayList<SysDictBean> info) {
        if (isFirstLoadSort) {
            sortAdapter.setSelectItem(info.get(0).dictLabel);
            isFirstLoadSort = false;
        }
        sortAdapter.setList(info);
    }

    /**
     * Same rule as sysDict: the first category in the first response becomes the default
     * highlight, and every response replaces the list.
     */
    @Override
    public void bossCategoryList(ArrayList<String> info) {
        if (isFirstLoadCategory) {
            categoryAdapter.setSelectItem(info.get(0));
            isFirstLoadCategory = false;
        }
        categoryAdapter.setList(info);
    }

    /**
     * The keyboard is hidden first, which also fires the keyboard listener's hide path. Opening
     * one dropdown closes the others and clears their arrows, and a second tap on the same row
     * closes it.
     */
    @OnClick({R.id.ll_condition, R.id.ll_category})
    public void onViewClicked(View view) {
        SoftInputUtils.hideSoftMethod(svDeal.getEdtPlate());
        switch (view.getId()) {
            case R.id.ll_condition:
                if (windowSort != null) {
                    if (!windowSort.getmPopupWindow().isShowing()){
                        windowSort.showAsDropDown(llCondition);
                        if (windowCategory != null){
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowDay != null){
                            windowDay.dismiss();
                            ivTradingDate.setSelected(false);
                        }
                    }else {
                        windowSort.dismiss();
                    }
                }
                // The arrow flips on every tap, so it follows the open and closed state of this
                // row's window only while taps on this row are the only thing changing it.
                ivConditionSelect.setSelected(!ivConditionSelect.isSelected());
                break;
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()){
                        windowCategory.showAsDropDown(llCategory);
                        if (windowSort != null){
                            windowSort.dismiss();
                            ivConditionSelect.setSelected(false);
                        }
                        if (windowDay != null){
                            windowDay.dismiss();
                            ivTradingDate.setSelected(false);
                        }
                    }else {
                        windowCategory.dismiss();
                    }
                }
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
        }
    }

    /**
     * The popup is inflated against a throwaway LinearLayout so its layout params resolve without
     * attaching it anywhere. Its dismiss area closes the window and clears the sort arrow.
     */
    private void showSort() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupSort = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getContext()));
        RecyclerView recyclerView = popupSort.findViewById(R.id.rv_list);
        recyclerView.setAdapter(sortAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(false);
        windowSort.initPopupWindow(1);
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
                ivConditionSelect.setSelected(false);
            }
        });
    }

    /**
     * Same build as showSort but bound to categoryAdapter. The dismiss area clears the category
     * arrow instead.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getContext()));
        RecyclerView recyclerView = popupCategory.findViewById(R.id.rv_list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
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
}
