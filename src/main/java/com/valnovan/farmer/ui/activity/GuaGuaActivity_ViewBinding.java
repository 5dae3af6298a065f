/*
 * Connects GuaGuaActivity's annotated fields to views under a root view, and sends clicks on the
 * rules, lottery, return and share views to onClick. unbind undoes all of this. The four clickable
 * views are kept in their own fields so their listeners can be removed after the activity's fields
 * are cleared.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class GuaGuaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private GuaGuaActivity target;

  private View rlRulesView;

  private View llGetLotteryView;

  private View ivReturnView;

  private View ivShareView;

  @UiThread
  public GuaGuaActivity_ViewBinding(GuaGuaActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaGuaActivity_ViewBinding(final GuaGuaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_rules, "field 'rlRules' and method 'onClick'");
    target.rlRules = Utils.castView(view, R.id.rl_rules, "field 'rlRules'", RelativeLayout.class);
    rlRulesView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_lottery, "field 'llGetLottery' and method 'onClick'");
    target.llGetLottery = Utils.castView(view, R.id.ll_get_lottery, "field 'llGetLottery'", LinearLayout.class);
    llGetLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as fields. These views get no click listener here.
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The share view has no field in the activity, so it is kept only in ivShareView, which unbind
    // needs to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaGuaActivity target = this.target;
    // A second call throws, because target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRules = null;
    target.tvGet = null;
    target.llGetLottery = null;
    target.rvMarket = null;
    target.refreshLayout = null;
    target.ivReturn = null;
    target.tvNum = null;

    // Each stored click view has its listener removed before its reference is dropped, which
    // releases the references these listeners hold to the activity.
    rlRulesView.setOnClickListener(null);
    rlRulesView = null;
    llGetLotteryView.setOnClickListener(null);
    llGetLotteryView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
