/*
 * Shows the farmer's sale registrations in a list and lets the farmer delete a registration,
 * cancel it, re-apply it, or submit a new one against a market picked in a popup. On start and on
 * every refresh the presenter loads two lists. The registration rows go straight into the adapter.
 * The market list is only stored, and is handed to the popup just before each showing. The field
 * id carries which registration an apply call refers to: a tapped row sets it, the bottom button
 * clears it, and the popup's data listener reads it when a market is picked.
 */
package com.valnovan.farmer.ui.sale;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.sale.adapter.FarmerRegisterAdapter;
import com.valnovan.farmer.ui.sale.bean.AuctionFarmerListBean;
import com.valnovan.farmer.ui.sale.presenter.SaleRegisterPresenter;
import com.valnovan.farmer.ui.sale.view.SaleRegisterView;
import com.valnovan.farmer.ui.widget.DialogRegisterRequest;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;

/**
 * @describe 销售登记
 */

public class SaleRegisterActivity extends BaseActivity<SaleRegisterPresenter> implements SaleRegisterView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Renders the registration rows and reports taps on each row's delete and request children to
     * the listener set in initListeners.
     */
    private FarmerRegisterAdapter farmerRegisterAdapter;
    private DialogRegisterRequest dialogRegisterRequest;
    /**
     * Latest market list from the presenter; it starts empty, so the popup receives an empty list
     * if it opens before the load returns.
     */
    private ArrayList<MarketBean> marketBeans = new ArrayList<>();
    /**
     * Registration id sent with applyAuction: empty when the request comes from the bottom button,
     * otherwise the id of the last tapped row.
     */
    private String id;

    /**
     * Dereferences dialogRegisterRequest and farmerRegisterAdapter, so it relies on initThings
     * having created both first.
     */
    @Override
    public void initListeners() {
        dialogRegisterRequest.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object value, int type) {
                // The cast assumes the popup only ever hands back MarketBean values. id is read
                // when the market is picked, not when this listener is set.
                MarketBean marketBean = (MarketBean) value;
                presenter.applyAuction(marketBean.marketId, id);
            }
        });
        farmerRegisterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                AuctionFarmerListBean item = (AuctionFarmerListBean) baseQuickAdapter.getItem(position);
                // id is overwritten on every child tap, including delete, so a later popup apply
                // would reuse this row's id until the bottom button clears it.
                id = item.id;
                switch (view.getId()) {
                    case R.id.ll_delete:
                        //删除
                        new DialogHelper().init(SaleRegisterActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "请谨慎操作")
                                .setText(R.id.tv_content, "是否删除该登记?")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setText(R.id.tv_cancel, "否")
                                .setText(R.id.tv_sure, "是")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, (v) -> {
                                    // The delete request is sent only from the confirm button; the
                                    // cancel button has no action of its own.
                                    presenter.deleteApply(item.id);
                                })
                                .show();
                        break;
                    case R.id.tv_request:
                        // applyStatus is compared as a string. Only "0", "2" and "3" lead
                        // anywhere; any other value does nothing.
                        switch (item.applyStatus) {
                            case "0"://取消申请
                                new DialogHelper().init(SaleRegisterActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "请谨慎操作")
                                        .setText(R.id.tv_content, "是否取消该登记申请?")
                                        .setText(R.id.tv_cancel, "否")
                                        .setText(R.id.tv_sure, "是")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, (v) -> {
                                            presenter.cancelApply(item.id);
                                        })
                                        .show();
                                break;
                            // Statuses 2 and 3 re-apply straight to the row's own market, with no
                            // popup and no confirmation.
                            case "2":
                            case "3":
                                //申请登记
                                presenter.applyAuction(item.marketId, id);

                                break;
                        }
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.auctionFarmerList("");
        presenter.auctionMarketList();
        farmerRegisterAdapter = new FarmerRegisterAdapter();
        iRecyclerView.setAdapter(farmerRegisterAdapter);
        // Shown by the adapter whenever its list is empty, including after a refresh that returns
        // no rows.
        farmerRegisterAdapter.setEmptyView(new EmptyView(getContext()).setText("您还未登记"));
        dialogRegisterRequest = new DialogRegisterRequest(getContext());
    }

    @Override
    public SaleRegisterPresenter createPresenter() {
        return new SaleRegisterPresenter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sale_register;
    }

    /**
     * Runs on pull-to-refresh and after every applyAuction result, reloading both lists.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.auctionFarmerList("");
        presenter.auctionMarketList();
    }

    @Override
    public void auctionFarmerList(ArrayList<AuctionFarmerListBean> auctionFarmerListBeans) {
        farmerRegisterAdapter.setList(auctionFarmerListBeans);
    }

    /**
     * Only stores the list. The popup picks it up in beforeShow, so markets that arrive while the
     * popup is open appear the next time it opens.
     */
    @Override
    public void auctionMarketList(ArrayList<MarketBean> auctionFarmerListBeans) {
        this.marketBeans = auctionFarmerListBeans;
    }

    /**
     * The result object is not inspected: the lists reload and an open popup closes whenever the
     * presenter calls back.
     */
    @Override
    public void applyAuction(RES res) {
        onRefresh();
        if (dialogRegisterRequest.isShow()) {
            dialogRegisterRequest.dismiss();
        }
    }

    @OnClick(R.id.tv_request)
    public void onClick() {
        // Clearing id makes the popup's apply a new registration rather than a resubmission of the
        // last tapped row.
        id = "";
        requestDialog();
    }

    /**
     * Each call builds a new popup around the same dialog instance. beforeShow pushes the current
     * market list, so every opening sees the latest one loaded, and dragging cannot dismiss it.
     */
    public void requestDialog() {
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        dialogRegisterRequest.setMarketBeans(marketBeans);
                    }
                })
                .asCustom(dialogRegisterRequest)
                .show();
    }
}
