/*
 * Fills PurchaseDetailActivity's view fields from a root view. Each clickable view is looked up as
 * a plain View, cast into its field, saved in a private field here and given a listener that
 * forwards to the activity's single onClick, so that method must tell the buttons apart by the
 * view it receives. unbind() nulls every target field, then detaches and forgets each saved click
 * view.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;

/**
 * Binds PurchaseDetailActivity's views from the inflated layout and wires eleven click targets to
 * onClick. unbind() reverses both steps.
 */
public class PurchaseDetailActivity_ViewBinding implements Unbinder {
    private PurchaseDetailActivity target;

    /**
     * These are private copies of the eleven clickable views, held so unbind() can still reach
     * them after the target's fields have been nulled.
     */
    private View ivFinishView;
    private View tvCounterofferView;
    private View tvDealView;
    private View tvRejectView;
    private View tvBossView;
    private View tvBossPriceView;
    private View tvBossUnitView;
    private View tvEditView;
    private View ivPhoneView;
    private View tvSureView;
    private View tvAdminOperateView;

    /**
     * With no root given, the window's decor view is searched, so the activity's layout must
     * already be set.
     */
    public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        // The message names both the field and onClick, because this one lookup feeds both the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onClick'");
        target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        ivFinishView = view;
        // Clicks reach the activity through DebouncingOnClickListener, which ignores a second
        // click that arrives before it re-enables itself on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick receives the same object that
                // target.ivFinish holds.
                target.onClick(p0);
            }
        });
        // Display views get a typed lookup and no listener.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
        // tvCounteroffer, tvDeal and tvReject each follow the same four steps as ivFinish: find,
        // cast, keep and listen.
        view = Utils.findRequiredView(source, R.id.tv_counteroffer, "field 'tvCounteroffer' and method 'onClick'");
        target.tvCounteroffer = Utils.castView(view, R.id.tv_counteroffer, "field 'tvCounteroffer'", TextView.class);
        tvCounterofferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClick'");
        target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        tvDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        tvRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvBoss, tvBossPrice and tvBossUnit are each bound to onClick separately, so a tap on any
        // of the three reaches the same handler with a different view.
        view = Utils.findRequiredView(source, R.id.tv_boss, "field 'tvBoss' and method 'onClick'");
        target.tvBoss = Utils.castView(view, R.id.tv_boss, "field 'tvBoss'", TextView.class);
        tvBossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_boss_price, "field 'tvBossPrice' and method 'onClick'");
        target.tvBossPrice = Utils.castView(view, R.id.tv_boss_price, "field 'tvBossPrice'", TextView.class);
        tvBossPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_boss_unit, "field 'tvBossUnit' and method 'onClick'");
        target.tvBossUnit = Utils.castView(view, R.id.tv_boss_unit, "field 'tvBossUnit'", TextView.class);
        tvBossUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvEdit and ivPhone are wired the same way and also forward to onClick.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        ivPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rvInfo is only looked up here; no adapter or layout manager is set in this class.
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        // viewLine is found without a cast, so it is assigned as a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llPriceContentTitle = Utils.findRequiredViewAsType(source, R.id.ll_price_content_title, "field 'llPriceContentTitle'", LinearLayout.class);
        target.tvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'tvMyPrice'", TextView.class);
        target.tvCategoryLevel = Utils.findRequiredViewAsType(source, R.id.tv_category_level, "field 'tvCategoryLevel'", TextView.class);
        target.tvWeightTip = Utils.findRequiredViewAsType(source, R.id.tv_weight_tip, "field 'tvWeightTip'", TextView.class);
        target.tvPreWeight = Utils.findRequiredViewAsType(source, R.id.tv_pre_weight, "field 'tvPreWeight'", TextView.class);
        target.tvMarketBelong = Utils.findRequiredViewAsType(source, R.id.tv_market_belong, "field 'tvMarketBelong'", TextView.class);
        target.llGoodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goods_desc, "field 'llGoodsDesc'", LinearLayout.class);
        // ivBao is the only ImageView that is bound without a listener.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivBao = Utils.findRequiredViewAsType(source, R.id.iv_bao, "field 'ivBao'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // tvSure and tvAdminOperate complete the eleven views that forward to onClick.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_admin_operate, "field 'tvAdminOperate' and method 'onClick'");
        target.tvAdminOperate = Utils.castView(view, R.id.tv_admin_operate, "field 'tvAdminOperate'", TextView.class);
        tvAdminOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views, from llOperation to tvInvalidDate, are for display only and get no
        // listener.
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // refreshLayout is cast to MySwipeRefreshLayout, so the view in the layout must be that
        // class or a subclass for the lookup to pass.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        // tvCjj, tvBidStatus, tvDealDate and tvInvalidDate are the last fields assigned, and they
        // are also the last ones nulled in unbind().
        target.tvCjj = Utils.findRequiredViewAsType(source, R.id.tv_cjj, "field 'tvCjj'", TextView.class);
        target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
        target.tvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
        target.tvInvalidDate = Utils.findRequiredViewAsType(source, R.id.tv_invalid_date, "field 'tvInvalidDate'", TextView.class);
    }

    /**
     * unbind() throws IllegalStateException on a second call, because target is already null.
     */
    @Override
    public void unbind() {
        PurchaseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used before the fields are nulled.
        this.target = null;

        // Every field the constructor assigned is nulled here, in the same order, so the activity
        // no longer holds the views.
        target.main = null;
        target.ivFinish = null;
        target.rlTitle = null;
        target.tvCategory = null;
        target.tvLevel = null;
        target.tvBuyCount = null;
        target.tvPrice = null;
        target.tvMarket = null;
        target.tvCounteroffer = null;
        target.tvDeal = null;
        target.tvReject = null;
        target.tvBoss = null;
        target.tvBossPrice = null;
        target.tvBossUnit = null;
        target.tvEdit = null;
        target.ivPhone = null;
        target.rvInfo = null;
        target.viewLine = null;
        target.llPriceContentTitle = null;
        target.tvMyPrice = null;
        target.tvCategoryLevel = null;
        target.tvWeightTip = null;
        target.tvPreWeight = null;
        target.tvMarketBelong = null;
        target.llGoodsDesc = null;
        target.tvAddress = null;
        target.ivBao = null;
        target.tvStatus = null;
        target.tvSure = null;
        target.tvAdminOperate = null;
        target.llOperation = null;
        target.llBottom = null;
        target.refreshLayout = null;
        target.rvFeature = null;
        target.tvCjj = null;
        target.tvBidStatus = null;
        target.tvDealDate = null;
        target.tvInvalidDate = null;

        // Listeners are removed from the saved views rather than from the target's fields, which
        // are already null at this point, and each saved reference is then dropped.
        ivFinishView.setOnClickListener(null);
        ivFinishView = null;
        tvCounterofferView.setOnClickListener(null);
        tvCounterofferView = null;
        tvDealView.setOnClickListener(null);
        tvDealView = null;
        tvRejectView.setOnClickListener(null);
        tvRejectView = null;
        tvBossView.setOnClickListener(null);
        tvBossView = null;
        tvBossPriceView.setOnClickListener(null);
        tvBossPriceView = null;
        tvBossUnitView.setOnClickListener(null);
        tvBossUnitView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvAdminOperateView.setOnClickListener(null);
        tvAdminOperateView = null;
    }
}
