/*
 * Shows one boss's trading summary and order list, with a date-range filter, call dialogs and
 * expandable order rows. initThings reads the launch extras into params, builds the header through
 * addHeader and creates the date dialog. The base class gets the filters through getParams_2 and
 * the adapter through getAdapter. Presenter callbacks come back into reportBossDetail, which fills
 * the header and the boss phone, and into weightImage, which updates the row last expanded.
 * Confirming a date range rewrites params and calls onRefresh, so the header and the list are
 * reloaded with the new range.
 */
package com.valnovan.farmer.ui.farmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.activity.DealPhotoActivity;
import com.valnovan.farmer.ui.adapter.Statement2Adapter;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.BossDetailPresenter;
import com.valnovan.farmer.ui.view.BossDetailView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogDateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BossDetailActivity extends RVActivity<BossDetailPresenter> implements BossDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String bossId;
    /**
     * Bean and index of the last tapped row; weightImage writes its images back into exactly this
     * row, so they must still hold the values from the click that asked for them.
     */
    private OrderListBean orderListBean;
    private Statement2Adapter adapter;
    /**
     * Filters read through getParams_2: bossId and categoryName come only from the launch extras,
     * while beginTime and endTime are replaced on every confirmed date choice.
     */
    private Map<String, String> params = new HashMap<>();
    private String beginTime, endTime, categoryName;
    private DialogDateView dialogDateView;
    /**
     * Boss phone taken from the summary in reportBossDetail; it stays null until that callback
     * arrives.
     */
    private String phone;
    private View headerView;
    private TextView tvName, tvBuyCount;
    private TextView tvBuyMoney, tvUnitPrice;
    private ArrayList<WeightImgBean.ListGrossBean> listGross, listTare;
    private ImageView ivTradingDate;
    private TextView tvTradingDate;
    private LinearLayout llTradingDate;
    private LinearLayout llCalendar;
    private int location;
    private WeightImgBean imgBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_boss_detail;
    }

    @Override
    public void initListeners() {
        // The title bar's right text opens a bottom call dialog; tapping the number fires
        // ACTION_DIAL with a tel: URI, which opens the dialer with the number filled in but does
        // not place the call.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(BossDetailActivity.this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });
        // Relies on initThings having created dialogDateView; the month and year widgets are
        // hidden here, and ll_menu is hidden in initThings.
        dialogDateView.hideWidget(R.id.calendar_month)
                .hideWidget(R.id.calendar_year)
                .setListener(new DialogDateView.DialogOperateListener() {
                    @Override
                    public void onDateSure(String begin, String end) {
                        beginTime = begin;
                        endTime = end;
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        // The reload is started before the header text changes; an empty begin
                        // means the range was cleared, so the header goes back to the calendar
                        // prompt.
                        onRefresh();

                        if (TextUtils.isEmpty(begin)) {
                            llTradingDate.setVisibility(View.GONE);
                            llCalendar.setVisibility(View.VISIBLE);
                        } else {
                            // One day shows a single date, and a span shows begin and end joined
                            // by 至, matching what initThings shows for the launch range.
                            if (TextUtils.equals(beginTime, endTime)) {
                                tvTradingDate.setText(beginTime);
                            } else {
                                tvTradingDate.setText(beginTime + "至" + endTime);
                            }
                            llTradingDate.setVisibility(View.VISIBLE);
                            llCalendar.setVisibility(View.GONE);
                            // The arrow stays selected while a range is applied; onDateCancel
                            // clears it, and each header tap flips it.
                            ivTradingDate.setSelected(true);
                        }
                    }


                    @Override
                    public void onDateCancel() {
                        ivTradingDate.setSelected(false);
                    }
                });
    }

    @Override
    public BossDetailPresenter createPresenter() {
        return new BossDetailPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Needs getAdapter and addHeader to have run first, because adapter and headerView are
        // created there; setHeaderWithEmptyEnable keeps the summary header visible even when the
        // list is empty.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                location = position;
                orderListBean = (OrderListBean) adapter.getItem(position);
                // The header takes layout position 0, so the data item at position p is drawn at p
                // + 1; for example, the first order (position 0) is looked up at position 1.
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_base_info);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.iv_time_select:
                    case R.id.ll_item:
                        // The selected state of iv_time_select marks an expanded row: on an
                        // unselected row the detail panel is shown and the base panel hidden, then
                        // the icon turns selected, and a second tap reverses all of it.
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        // Only rows whose isModify is "2" also swap their two invalid panels, in
                        // step with the detail panels.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        if (ivTimeSelect.isSelected()) {
                            // Images are fetched only on expansion; the result arrives later in
                            // weightImage, which updates this same row.
                            presenter.getWeightImg(orderListBean.orderNo);
                        }
                        break;
                    case R.id.ll_photo:
                        // Opens the photo screen for this order, passing only its orderNo.
                        UiSwitch.bundle(getContext(), DealPhotoActivity.class,
                                new BUN().putString("orderNo", orderListBean.orderNo).ok());
                        break;
                    case R.id.ll_title: //农户电话
                        // A farmer phone of 未知 ("unknown") gets a toast instead of the call
                        // dialog; any other value is dialed as it is.
                        if (!TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            new DialogHelper().init(BossDetailActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        addHeader();
        // Created after addHeader, yet the header click handlers only use it when tapped, by which
        // point it exists.
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bossId = bundle.getString("bossId");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            categoryName = bundle.getString("categoryName");
            // An empty launch range shows the calendar prompt, and a set range shows the
            // trading-date row with the same text rules as onDateSure.
            if (TextUtils.isEmpty(beginTime)) {
                llCalendar.setVisibility(View.VISIBLE);
                llTradingDate.setVisibility(View.GONE);
            } else {
                llCalendar.setVisibility(View.GONE);
                llTradingDate.setVisibility(View.VISIBLE);
                if (TextUtils.equals(beginTime, endTime)) {
                    tvTradingDate.setText(beginTime);
                } else {
                    tvTradingDate.setText(beginTime + "至" + endTime);
                }
            }
            // Keys are put even when an extra is missing, so params can hold null values.
            params.put("beginTime", beginTime);
            params.put("endTime", endTime);
            params.put("bossId", bossId);
            params.put("categoryName", categoryName);
        }
        presenter.emptyView = new EmptyView(this)
                .setText("您还没有数据")
                .setHeight(200);
        // Preselects the launch range in the day calendar so the dialog opens on the range already
        // applied.
        dialogDateView.calendarDay.setInitData(beginTime, endTime);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new Statement2Adapter();
        adapter.setFarmer(true);
        return adapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }


    @Override
    public void reportBossDetail(RLRES reportDetails) {
        RLRES.SummaryBean bean = reportDetails.summary;
        phone = bean.bossPhone;
        tvName.setText(bean.bossName);
        tvBuyCount.setText(bean.weight);
        tvBuyMoney.setText(bean.amount);
        tvUnitPrice.setText(bean.price);
    }

    @Override
    public void weightImage(WeightImgBean weightImgBean) {
        imgBean = weightImgBean;
        listGross = weightImgBean.listGross;
        listTare = weightImgBean.listTare;
        // hideTare is cleared when there is at least one gross or tare image; when both lists are
        // empty it keeps its previous value.
        if (listGross.size() > 0 || listTare.size() > 0) {
            orderListBean.hideTare = false;
        }
        orderListBean.isExpand = true;
        adapter.setData(location, orderListBean);
    }

    /**
     * Inflates the header with no parent and caches its views; it must run before
     * initAdapterListener attaches headerView and before the date listener uses these views.
     */
    protected void addHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_boss_detail, null);
        tvName = headerView.findViewById(R.id.tv_name);
        tvTradingDate = headerView.findViewById(R.id.tv_trading_date);
        ivTradingDate = headerView.findViewById(R.id.iv_trading_date);
        llTradingDate = headerView.findViewById(R.id.ll_trading_date);
        tvBuyCount = headerView.findViewById(R.id.tv_buy_count);
        tvBuyMoney = headerView.findViewById(R.id.tv_buy_money);
        tvUnitPrice = headerView.findViewById(R.id.tv_unit_price);
        llCalendar = headerView.findViewById(R.id.ll_calendar);
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header rows open the same dialog anchored to llTradingDate, so the prompt
                // and the chosen-range row behave the same way.
                dialogDateView.show(llTradingDate);
                ivTradingDate.setSelected(!ivTradingDate.isSelected());
            }
        });
        llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDateView.show(llTradingDate);
                ivTradingDate.setSelected(!ivTradingDate.isSelected());
            }
        });
    }
}
