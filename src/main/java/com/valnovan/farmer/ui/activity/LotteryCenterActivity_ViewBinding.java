/*
 * Connects LotteryCenterActivity's annotated fields to views in its layout and routes clicks on
 * the three header layouts to onClick. The constructor looks up each view by id under a root view
 * and fails if a required view is missing or has the wrong type. It also keeps the three clickable
 * views so that unbind can detach their listeners later. unbind reverses all of this by clearing
 * every bound field on the activity, and it may be called only once per binding.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class LotteryCenterActivity_ViewBinding implements Unbinder {
  private LotteryCenterActivity target;

  /**
   * Held apart from the activity's fields so that unbind can still remove the listeners after
   * those fields have been set to null.
   */
  private View rlAvailableView;
  private View rlUsedView;
  private View rlExpiredView;

  @UiThread
  public LotteryCenterActivity_ViewBinding(LotteryCenterActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryCenterActivity_ViewBinding(final LotteryCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.viewAvailable = Utils.findRequiredView(source, R.id.view_available, "field 'viewAvailable'");
    // The view is found first and cast separately because the same view serves both as the field
    // value and as the click source. The description string names both uses so an error message
    // points at either.
    view = Utils.findRequiredView(source, R.id.rl_available, "field 'rlAvailable' and method 'onClick'");
    target.rlAvailable = Utils.castView(view, R.id.rl_available, "field 'rlAvailable'", RelativeLayout.class);
    rlAvailableView = view;
    // The debouncing listener filters out rapid repeat clicks and then hands the clicked view to
    // onClick, whose switch on the view id decides which tab opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.viewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'viewUsed'");
    view = Utils.findRequiredView(source, R.id.rl_used, "field 'rlUsed' and method 'onClick'");
    target.rlUsed = Utils.castView(view, R.id.rl_used, "field 'rlUsed'", RelativeLayout.class);
    rlUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.viewExpired = Utils.findRequiredView(source, R.id.view_expired, "field 'viewExpired'");
    view = Utils.findRequiredView(source, R.id.rl_expired, "field 'rlExpired' and method 'onClick'");
    target.rlExpired = Utils.castView(view, R.id.rl_expired, "field 'rlExpired'", RelativeLayout.class);
    rlExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryCenterActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.titleBar = null;
    target.tvAvailable = null;
    target.viewAvailable = null;
    target.rlAvailable = null;
    target.tvUsed = null;
    target.viewUsed = null;
    target.rlUsed = null;
    target.tvExpired = null;
    target.viewExpired = null;
    target.rlExpired = null;
    target.flContainer = null;
    target.main = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // hold the activity.
    rlAvailableView.setOnClickListener(null);
    rlAvailableView = null;
    rlUsedView.setOnClickListener(null);
    rlUsedView = null;
    rlExpiredView.setOnClickListener(null);
    rlExpiredView = null;
  }
}
