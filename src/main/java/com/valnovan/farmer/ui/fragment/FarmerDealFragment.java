/*
 * Shows today's trade list for one trade type and reloads it on resume, when it becomes visible
 * again, and on the "refresh_deal" or "refresh_sale_manage_mqtt" bus events. Every reload goes
 * through onRefresh, which stops the nested adapter's timers and then asks the presenter for the
 * trade list and the user. The results come back through farmerTradeToday and getUser. The type
 * string is passed to the presenter unchanged, so setType has to run before the first refresh. The
 * QR-code button opens a dialog whose image comes from the barcode stored by getUser, and
 * weightImage rewrites one remembered row.
 */
package com.valnovan.farmer.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseFragment;
import com.valnovan.farmer.ui.adapter.FarmTradeAdapter;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.presenter.FarmerDealPresenter;
import com.valnovan.farmer.ui.view.FarmerDealView;
import com.valnovan.farmer.ui.widget.DialogHistoryDeal;
import com.valnovan.farmer.ui.widget.EmptyView;

import java.util.ArrayList;

public class FarmerDealFragment extends BaseFragment<FarmerDealPresenter> implements FarmerDealView, OnLoadMoreListener {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;

    private FarmTradeAdapter farmTradeAdapter;
    private int resource = R.drawable.btn_shape_login_onepass;

    /**
     * Gross and tare weighing image lists from the last weightImage result.
     */
    private ArrayList<WeightImgBean.ListGrossBean> listGross;
    private ArrayList<WeightImgBean.ListGrossBean> listTare;
    /**
     * Adapter position of the row that weightImage rewrites with farmerTradeTodayBean.
     */
    private int location;
    /**
     * Barcode from the last getUser result. It stays null until that result arrives, and the QR
     * dialog loads whatever it holds.
     */
    private String qrCode;
    private DialogHistoryDeal dialogHistoryDeal;
    private WeightImgBean imgBean;
    private FarmerTradeTodayBean farmerTradeTodayBean;
    /**
     * Trade type sent with every trade-list request; the parent fragment passes "1" or "0".
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Stops the nested adapter's timers before reloading, so none of them outlive the rows
        // that farmerTradeToday is about to replace.
        farmTradeAdapter.saleManageAdapter.cancelAllTimers();
        // The two requests are independent, and their results arrive separately through
        // farmerTradeToday and getUser.
        presenter.farmerTradeToday(type);
        presenter.getUser();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 界面可见时刷新数据
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onHiddenChanged, this reloads the list both when the screen resumes and
        // when the parent reveals this tab through show/hide.
        onRefresh();
    }

    @Subscribe(tags = {@Tag("refresh_deal")})
    public void refreshBank(Object object) {
        onRefresh();
    }

    @Override
    protected void initThings(View v, Bundle savedInstanceState) {
        dialogHistoryDeal = new DialogHistoryDeal(getContext());
        farmTradeAdapter = new FarmTradeAdapter();
        // The adapter gets its own CommonFarmerDealPresenter, separate from this fragment's
        // presenter.
        farmTradeAdapter.setFarmerDealPresenter(new CommonFarmerDealPresenter(), getContext());
        farmTradeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        farmTradeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据不满一页时，是否继续自动加载
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // When the list is empty, this view asks the user to pull down to refresh.
        farmTradeAdapter.setEmptyView(new EmptyView(getActivity()).setText("下拉刷新获取最新数据"));
        iRecyclerView.setAdapter(farmTradeAdapter);
        // The footer is inflated without a parent and sits after the data rows, so it stays in
        // place across setList calls.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_view_2, null);
        farmTradeAdapter.addFooterView(footView);
    }

    @Override
    public FarmerDealPresenter createPresenter() {
        return new FarmerDealPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_deal;
    }

    @Override
    public void farmerTradeToday(ArrayList<FarmerTradeTodayBean> farmerTradeTodayBeans) {
        // Load-more is enabled and then immediately ended with the view gone. The whole day's list
        // is treated as one complete page.
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        farmTradeAdapter.setList(farmerTradeTodayBeans);
        farmTradeAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        // Only the barcode is kept, as the image source for the QR dialog.
        qrCode = loginInfoBean.barCode;
    }

    @Override
    public void weightImage(WeightImgBean imgBean) {
        this.imgBean = imgBean;
        listGross = imgBean.listGross;
        listTare = imgBean.listTare;
        // hideTare is cleared only if at least one list has entries. When both lists are empty,
        // the row keeps its earlier hideTare value.
        if (listGross.size() > 0 || listTare.size() > 0) {
            farmerTradeTodayBean.hideTare = false;
        }
        farmerTradeTodayBean.isExpand = true;//展开
        // Replaces the item at location and redraws that row expanded.
        farmTradeAdapter.setData(location, farmerTradeTodayBean);
    }

    @OnClick(R.id.tv_qr_code)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qr_code:
                DialogHelper dialogHelper = new DialogHelper();
                // Sets the dialog's content, wires the cancel button, shows the dialog, and then
                // looks up the image view inside it.
                ImageView ivQrCode = (ImageView) dialogHelper.init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_qr_code)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .show()
                        .getView(R.id.iv_qr_code);
                // Glide loads the stored barcode string as the image source.
                GlideUtils.lImg(getActivity(), qrCode, ivQrCode);
                break;
        }
    }

    @Subscribe(tags = {@Tag("refresh_sale_manage_mqtt")})
    public void refreshMqtt(Object object) {
        onRefresh();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onLoadMore() {

    }
}
