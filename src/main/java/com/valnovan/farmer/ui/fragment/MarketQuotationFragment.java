/*
 * Shows the market quotation list for one date, lets the user pick another date from a calendar
 * popup, and opens a category detail screen for a tapped row. initThings sets today's date, asks
 * the presenter for that date's list, and builds the calendar dialog and its popup. initListeners
 * then wires the row click and the calendar callbacks; it dereferences dialogCalendar, which only
 * initThings creates, so initThings has to run first. The presenter answers through
 * priceCategoryList, which replaces the adapter's rows, and pull-to-refresh asks again for
 * currentDate.
 */
package com.valnovan.farmer.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.ui.adapter.MarketQuotationAdapter;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;
import com.valnovan.farmer.ui.collection.CategoryQuotationActivity;
import com.valnovan.farmer.ui.presenter.MarketQuotationPresenter;
import com.valnovan.farmer.ui.view.MarketQuotationView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleCalendar;
import com.valnovan.farmer.utils.DateUtil;

import java.util.ArrayList;

public class MarketQuotationFragment extends BaseFragment<MarketQuotationPresenter>
        implements MarketQuotationView {
    @BindView(R.id.img_left)
    BaseImageView imgLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private MarketQuotationAdapter adapter = new MarketQuotationAdapter();
    /**
     * The yyyy-MM-dd date shared by the first load, the calendar choice and every refresh.
     */
    private String currentDate;
    public CustomPopupWindow windowDateSecond;
    private DialogSingleCalendar dialogCalendar;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_market_quotation;
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter parameter shadows the field; the row is read from the adapter that
                // raised the click.
                MarketQuotationBean item = (MarketQuotationBean) adapter.getItem(position);
                // The whole bean is passed to the detail screen under the key "data".
                UiSwitch.bundle(getActivity(), CategoryQuotationActivity.class, new BUN().putP("data", item).ok());
            }
        });
        dialogCalendar.setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                windowDateSecond.dismiss();
            }

            @Override
            public void onDateSure(String selectDate) {
                // Stored before the request so that a later pull-to-refresh reloads the chosen
                // date and not today.
                currentDate = selectDate;
                tvDate.setText("市场行情" + currentDate);
                presenter.priceCategoryList(currentDate);
                // Clears the arrow's selected state, which the date row click set when the popup
                // opened.
                ivDateSelect.setSelected(false);
                windowDateSecond.dismiss();
            }
        });
        // A tap on the calendar's cover area closes the popup without changing the date.
        dialogCalendar.viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowDateSecond.dismiss();
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Divides by 1000 to turn milliseconds into seconds before formatting today's date as
        // yyyy-MM-dd.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText("市场行情" + currentDate);
        presenter.priceCategoryList(currentDate);
        iRecyclerView.setAdapter(adapter);
        // The empty view appears whenever priceCategoryList delivers no rows.
        adapter.setEmptyView(new EmptyView(getActivity()));
        dialogCalendar = new DialogSingleCalendar(getContext());
        dialogCalendar.setMinMax();
        windowDateSecond = new CustomPopupWindow(dialogCalendar);
        windowDateSecond.setCancel(true);
        windowDateSecond.initPopupWindow(1);
        // Runs however the popup closes (cancel, cover tap, outside tap or a chosen date), so the
        // arrow is always reset.
        windowDateSecond.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDateSelect.setSelected(false);
                windowDateSecond.dismiss();
            }
        });

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public MarketQuotationPresenter createPresenter() {
        return new MarketQuotationPresenter();
    }

    @Override
    public void priceCategoryList(ArrayList<MarketQuotationBean> list) {
        // Replaces the current rows rather than appending to them.
        adapter.setList(list);
    }

    @OnClick({R.id.img_left, R.id.ll_date, R.id.iv_date_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                getActivity().finish();
                break;
            // The date row and its arrow share one action: show the popup under llDate and mark
            // the arrow as open.
            case R.id.ll_date:
            case R.id.iv_date_select:
                windowDateSecond.showAsDropDown(llDate);
                ivDateSelect.setSelected(true);
                break;
        }
    }

}
