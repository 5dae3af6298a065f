/*
 * Shows a list of auctions for one chosen day, with a popup calendar to change the day, a confirm
 * dialog to close a deal and a dialog to block a customer. The day is kept in params under
 * startDate, and getParams_2 returns that map. Changing the day resets the presenter to page 1 and
 * reloads. Every reload, whether from onResume, an RxBus event, a date pick or a successAuction
 * callback, first cancels the timers of the inner SaleManageAdapter. blockingDialog stores the
 * auction number that the blocking dialog's listener later sends with the customer choice.
 */
package com.valnovan.farmer.ui.sale;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.adapter.FarmTradeAdapter;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.sale.adapter.SaleManageAdapter;
import com.valnovan.farmer.ui.sale.presenter.SaleManagePresenter;
import com.valnovan.farmer.ui.sale.view.SaleManageView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.DialogBlocking;
import com.valnovan.farmer.ui.widget.DragFloatActionButton;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleCalendar;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DateUtil;
import com.lxj.xpopup.XPopup;

import java.util.Date;
import java.util.HashMap;

public class SaleManageActivity extends RVActivity<SaleManagePresenter> implements SaleManageView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_sale)
    DragFloatActionButton ivSale;
    private DialogSingleCalendar singleCalendar;

    private CustomPopupWindow windowDate;
    private DialogBlocking dialogBlocking;//拉黑弹窗
    private String auctionNo;//拉黑拍卖订单编号

    private String startDate;//开始时间
    private String type;
    private String validPrice;
    /**
     * getParams_2 returns this same map object, so every put here changes what it exposes from
     * then on.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Uses singleCalendar and dialogBlocking, which initThings creates, so it relies on running
     * after initThings.
     */
    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.single(getContext(), SaleBlockingActivity.class);
            }
        });
        singleCalendar.setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                windowDate.dismiss();
            }

            @Override
            public void onDateSure(String date) {
                startDate = date;
                tvDate.setText(startDate);
                windowDate.dismiss();
                // The chosen day is written into params before getData, so the request for page 1
                // carries the new startDate.
                params.put("startDate", startDate);
                presenter.page = 1;
                saleManageAdapter.cancelAllTimers();
                presenter.getData();
            }
        });
        dialogBlocking.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object o, int position) {
                // position is sent as its decimal string and o is cast to String, so the dialog
                // must report a String or the cast throws. auctionNo is whatever blockingDialog
                // stored last.
                presenter.blackCustomer(auctionNo, position + "", (String) o);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sale_manage;
    }

    @Override
    protected void initThings(Bundle bundle) {
        isLoadNow = false;
        // Defaults to today in yyyy-MM-dd form and is put into params, so the first load already
        // filters by that day.
        startDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        params.put("startDate", startDate);
        tvDate.setText(startDate);
        singleCalendar = new DialogSingleCalendar(getContext());
        windowDate = new CustomPopupWindow(singleCalendar);
        windowDate.setCancel(true);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowDate.dismiss();
            }
        });
        // onRefresh and onDestroy call into this adapter without a null check, so it must exist
        // before the first onResume.
        // Mended: the list had no adapter. Its rows are drawn by SaleManageAdapter inside
        // FarmTradeAdapter, with its own presenter, as on the deal tab.
        farmTradeAdapter = new FarmTradeAdapter();
        farmTradeAdapter.setFarmerDealPresenter(new CommonFarmerDealPresenter(), getContext());
        // This inner adapter is the one whose timers onRefresh, onDestroy and the date listener
        // cancel.
        saleManageAdapter = farmTradeAdapter.saleManageAdapter;
        dialogBlocking = new DialogBlocking(getContext());
        presenter.emptyView = new EmptyView(this);
    }

    private SaleManageAdapter saleManageAdapter;
    private FarmTradeAdapter farmTradeAdapter;

    /**
     * The base list gets the outer FarmTradeAdapter. This class uses the inner one only to cancel
     * timers.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return farmTradeAdapter;
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including the first time it is shown.
        onRefresh();
    }

    @Override
    public SaleManagePresenter createPresenter() {
        return new SaleManagePresenter();
    }


    /**
     * The RxBus events tagged "refresh_sale_manage" and "refresh_deal" (posted by the rows after
     * 成交 / 撤销) trigger the same reload as returning to the screen.
     */
    @Subscribe(tags = {
            @Tag("refresh_sale_manage"),
            @Tag("refresh_deal")
    })
    public void refreshBank(Object o) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Timers are stopped before the base reload, so none keep running for rows that are about
        // to be replaced.
        saleManageAdapter.cancelAllTimers();
        super.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled after super.onDestroy, so no adapter timer outlives the screen.
        saleManageAdapter.cancelAllTimers();
    }

    @Override
    public void successAuction(RES res) {
        onRefresh();
        // The blocking dialog is created in initThings but may never have been opened, so it is
        // dismissed only when it is showing.
        if (dialogBlocking != null && dialogBlocking.isShow()) {
            dialogBlocking.dismiss();
        }
    }

    @Override
    public void auctionList(int total) {
        // For total 5 the header reads 今日竞拍(5).
        tvSaleCount.setText("今日竞拍(" + total + ")");
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick({R.id.ll_date, R.id.iv_sale})
    public void onClick(View source) {
        // Dispatches by id between the two views bound by @OnClick. ll_date opens the calendar
        // popup under the date row, and iv_sale opens the add form.
        switch (source.getId()) {
            case R.id.ll_date:
                singleCalendar.setMinMax(2050, 12, 31);
                windowDate.showAsDropDown(llDate);
                break;
            case R.id.iv_sale:
                // Mended: SaleAddFragment was started as if it were an activity; the form opens
                // through CommonActivity with flag "2", as elsewhere.
                UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("flag", "2").ok());
                break;
        }
    }

    /**
     * 成交确认
     */
    public void dealDialog(final String auctionNo) {
        // The confirm button sends the auctionNo passed to this call, not the auctionNo field used
        // by the blocking flow. The cancel button has no listener.
        new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "成交确认")
                .setText(R.id.tv_content, "是否立刻成交?")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.successAuction(auctionNo);
                    }
                })
                .show();
    }

    public void blockingDialog(String auctionNo) {
        // Kept in the field because the dialog's listener reads it only when the user submits. A
        // later call overwrites it.
        this.auctionNo = auctionNo;
        new XPopup.Builder(getContext()).enableDrag(false).asCustom(dialogBlocking).show();
    }
}
