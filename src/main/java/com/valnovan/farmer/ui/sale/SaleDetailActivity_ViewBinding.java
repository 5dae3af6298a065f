/*
 * Looks up every view SaleDetailActivity needs under one root view, writes each into the
 * activity's matching field, and attaches click handlers that forward to the activity's onClick.
 * The constructor does all lookups at once, so each required id must already be in the inflated
 * layout. A missing id, or a view of the wrong class, makes the ButterKnife helpers throw
 * IllegalStateException and construction fails. Clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners after it has nulled the activity's
 * fields.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds SaleDetailActivity's layout views into its fields and routes nine clickable views to
 * target.onClick. The instance holds the target until unbind(), which may run only once.
 */
public class SaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here marks the bindings as already gone.
     */
    private SaleDetailActivity target;

    /**
     * Untyped references to each view that gets a click listener, held apart from the activity's
     * fields so unbind can still reach them. tvBlockingView is the only one with no matching field
     * in the activity.
     */
    private View tvShedNumView;
    private View llPersonCountView;
    private View tvEditView;
    private View tvDealView;
    private View tvRefreshView;
    private View ivCallBossView;
    private View llKeeperView;
    private View tvAdminOperateView;
    private View tvBlockingView;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole window. It
     * must run after the activity's content view is set, or every required lookup fails.
     */
    public SaleDetailActivity_ViewBinding(SaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that every id is searched under. target is final so the anonymous
     * listeners below can capture it.
     */
    public SaleDetailActivity_ViewBinding(final SaleDetailActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType finds the view by id and casts it in one step. The quoted text is
        // used only in the exception message when the view is missing or has another class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        target.tvPreWeight = Utils.findRequiredViewAsType(source, R.id.tv_pre_weight, "field 'tvPreWeight'", TextView.class);
        // Clickable views are fetched untyped first and cast separately, since the same untyped
        // reference is stored for unbind. The description names both the field and the method, so
        // a failure message points at either binding.
        view = Utils.findRequiredView(source, R.id.tv_shed_num, "field 'tvShedNum' and method 'onClick'");
        target.tvShedNum = Utils.castView(view, R.id.tv_shed_num, "field 'tvShedNum'", TextView.class);
        tvShedNumView = view;
        // All nine clickable views share target.onClick, so that method must tell them apart by
        // view id. The debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        tvShedNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so onClick receives the tv_shed_num view and can
                // branch on its id.
                target.onClick(p0);
            }
        });
        target.tvSalePerson = Utils.findRequiredViewAsType(source, R.id.tv_sale_person, "field 'tvSalePerson'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.rvBuyRecord = Utils.findRequiredViewAsType(source, R.id.rv_buy_record, "field 'rvBuyRecord'", RecyclerView.class);
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.tvEndTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_end_time_tip, "field 'tvEndTimeTip'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        target.llPriceRecord = Utils.findRequiredViewAsType(source, R.id.ll_price_record, "field 'llPriceRecord'", LinearLayout.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.ivPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_person_select, "field 'ivPersonSelect'", ImageView.class);
        target.tvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tvBeforePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_person_count, "field 'llPersonCount' and method 'onClick'");
        target.llPersonCount = Utils.castView(view, R.id.ll_person_count, "field 'llPersonCount'", LinearLayout.class);
        llPersonCountView = view;
        llPersonCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_detail_tip, "field 'tvDetailTip'", TextView.class);
        target.llShed = Utils.findRequiredViewAsType(source, R.id.ll_shed, "field 'llShed'", LinearLayout.class);
        target.tvWeightTip = Utils.findRequiredViewAsType(source, R.id.tv_weight_tip, "field 'tvWeightTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        tvEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClick'");
        target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        tvDealView = view;
        tvDealView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        tvRefreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_call_boss, "field 'ivCallBoss' and method 'onClick'");
        target.ivCallBoss = Utils.castView(view, R.id.iv_call_boss, "field 'ivCallBoss'", ImageView.class);
        ivCallBossView = view;
        ivCallBossView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivPreSale = Utils.findRequiredViewAsType(source, R.id.iv_pre_sale, "field 'ivPreSale'", ImageView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.ivBao = Utils.findRequiredViewAsType(source, R.id.iv_bao, "field 'ivBao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_keeper, "field 'llKeeper' and method 'onClick'");
        target.llKeeper = Utils.castView(view, R.id.ll_keeper, "field 'llKeeper'", LinearLayout.class);
        llKeeperView = view;
        llKeeperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_admin_operate, "field 'tvAdminOperate' and method 'onClick'");
        target.tvAdminOperate = Utils.castView(view, R.id.tv_admin_operate, "field 'tvAdminOperate'", TextView.class);
        tvAdminOperateView = view;
        tvAdminOperateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_blocking has no field in the activity. Only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_blocking, "method 'onClick'");
        // Stored only so unbind can remove its listener. No activity field is set for this view.
        tvBlockingView = view;
        tvBlockingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor. A first call clears the activity's fields and the click listeners.
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        SaleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is touched, so a repeated call stops at the check
        // above instead of clearing a second time.
        this.target = null;

        // After this block every bound field of the activity is null, so activity code that runs
        // after unbind must not use them. The order of these assignments has no effect.
        target.titleBar = null;
        target.tvSaleStatus = null;
        target.tvTime = null;
        target.tvMinute = null;
        target.tvSeconds = null;
        target.tvCategory = null;
        target.tvPrice = null;
        target.rvFeature = null;
        target.tvPreWeight = null;
        target.tvShedNum = null;
        target.tvSalePerson = null;
        target.tvEndTime = null;
        target.tvMarket = null;
        target.tvPersonCount = null;
        target.rvBuyRecord = null;
        target.rvInfo = null;
        target.tvEndTimeTip = null;
        target.refreshLayout = null;
        target.tvDot = null;
        target.llPriceRecord = null;
        target.tvUnit = null;
        target.ivPersonSelect = null;
        target.tvBeforePrice = null;
        target.llPersonCount = null;
        target.tvDetailTip = null;
        target.llShed = null;
        target.tvWeightTip = null;
        target.tvEdit = null;
        target.tvDeal = null;
        target.llBottom = null;
        target.tvRefresh = null;
        target.tvAddress = null;
        target.llDetail = null;
        target.ivCallBoss = null;
        target.ivPreSale = null;
        target.llLocation = null;
        target.ivBao = null;
        target.llKeeper = null;
        target.tvAdminOperate = null;

        // Each listener captures target, so removing it drops the path from a view that is still
        // alive back to the activity. The view field is then nulled to release the view too.
        tvShedNumView.setOnClickListener(null);
        tvShedNumView = null;
        llPersonCountView.setOnClickListener(null);
        llPersonCountView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvDealView.setOnClickListener(null);
        tvDealView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        ivCallBossView.setOnClickListener(null);
        ivCallBossView = null;
        llKeeperView.setOnClickListener(null);
        llKeeperView = null;
        tvAdminOperateView.setOnClickListener(null);
        tvAdminOperateView = null;
        tvBlockingView.setOnClickListener(null);
        tvBlockingView = null;
    }
}
