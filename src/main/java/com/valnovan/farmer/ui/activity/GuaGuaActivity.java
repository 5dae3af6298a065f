/*
 * Shows the user's tickets in a list with a total count, and offers buttons for rules, sharing and
 * entry to the lottery center. Entry is allowed only after verifyFarmer has reported both isAuth
 * and isFace as "0"; otherwise a prompt leads to IdentityVerifyActivity. The market name loaded by
 * ticketGetMarket is passed into the share popup, and an RxBus event tagged close_share_dialog
 * dismisses that popup.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.GuaGuaAdapter;
import com.valnovan.farmer.ui.bean.TicketGetMarketBean;
import com.valnovan.farmer.ui.bean.TicketListBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;
import com.valnovan.farmer.ui.presenter.GuaGuaPresenter;
import com.valnovan.farmer.ui.view.GuaGuaView;
import com.valnovan.farmer.ui.widget.DialogShare;
import com.lxj.xpopup.XPopup;

public class GuaGuaActivity extends BaseActivity<GuaGuaPresenter> implements GuaGuaView {


    @BindView(R.id.rl_rules)
    RelativeLayout rlRules;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.ll_get_lottery)
    LinearLayout llGetLottery;
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Both are null until the first verifyFarmer response, and they are refreshed on every
     * onResume.
     */
    private String isAuth;
    private String isFace;
    /**
     * Built once in initThings and reused by each share tap, so the market name set on it persists
     * between showings.
     */
    private DialogShare dialogShare;

    private GuaGuaAdapter guaGuaAdapter = new GuaGuaAdapter();

    @Override
    protected void initThings(Bundle bundle) {
        StatusBarUtil.setTransparent(this);
        rvMarket.setAdapter(guaGuaAdapter);
        dialogShare = new DialogShare(getContext());
        // The market name is fetched once at start and again on pull-to-refresh, not on resume.
        presenter.ticketGetMarket();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running on resume reloads the ticket list and the verification flags, for example
        // after returning from IdentityVerifyActivity.
        presenter.ticketList();
        presenter.verifyFarmer();
    }

    @Override
    public void onRefresh() {
        // Refresh reloads tickets and the market name, but not the verification flags.
        super.onRefresh();
        presenter.ticketList();
        presenter.ticketGetMarket();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gua_gua;
    }


    @Override
    public void initListeners() {

    }


    @Override
    public GuaGuaPresenter createPresenter() {
        return new GuaGuaPresenter();
    }

    @OnClick({R.id.iv_return, R.id.ll_get_lottery, R.id.rl_rules,R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_get_lottery:
                // Both flags must equal "0". Before verifyFarmer answers, isAuth is null, the
                // check fails, and the verification prompt is shown instead.
                if (TextUtils.equals("0",isAuth)&& TextUtils.equals("0", isFace)) {
                    UiSwitch.single(getContext(), LotteryCenterActivity.class);
                } else {
                    new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "温馨提示")
                            .setText(R.id.tv_content, "您还未进行实名认证")
                            .setText(R.id.tv_sure, "去认证")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v1 -> {
                                UiSwitch.single(getContext(), IdentityVerifyActivity.class);
                            }).show();
                }
                break;
            case R.id.rl_rules:
                new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_guagua_rule)
                        .setOnClickListener(R.id.tv_sure, null).show();
                break;
            case R.id.iv_share:
                // Dragging is disabled so the share popup closes only through its own controls or
                // the bus event.
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .asCustom(dialogShare)
                        .show();

                break;
        }
    }

    @Override
    public void ticketList(TicketListBean ticketListBean) {
        // Shows the server's total with a unit suffix; the adapter then receives the ticket array.
        tvNum.setText(ticketListBean.totalNums+"张");
        guaGuaAdapter.setList(ticketListBean.array);
    }

    @Override
    public void verifyFarmer(VerifyFarmerBean verifyFarmerBean) {
        isAuth = verifyFarmerBean.isAuth;
        isFace = verifyFarmerBean.isFace;
    }

    @Override
    public void ticketGetMarket(TicketGetMarketBean bean) {
        dialogShare.setMarketName(bean.marketName);
    }

    /**
     * RxBus calls this for events posted with this tag. It dismisses the popup only if it exists
     * and is showing.
     */
    @Subscribe( tags = { @Tag("close_share_dialog") })
    public void dialogShare(Object object){
        if (dialogShare!=null&&dialogShare.isShow()) {
            dialogShare.dismiss();
        }
    }
}
