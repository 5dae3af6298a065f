/*
 * Looks up each view of a DialogPush by resource id, stores it in the matching field of the
 * target, and sends taps on three of those views to the target's onClick(View). The constructor
 * does all the binding at once on the UI thread, after the views exist. unbind reverses it by
 * clearing every field and detaching the listeners, and it may be called only once.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogPush_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private DialogPush target;

  /**
   * Click views are kept here as well as in the target's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View llPhoneClickView;
  private View ivCheckDetailClickView;
  private View ivCloseClickView;

  @UiThread
  public DialogPush_ViewBinding(DialogPush target) {
    // Searches the target's own view tree, which works because DialogPush is passed where a View
    // is expected.
    this(target, target);
  }

  @UiThread
  public DialogPush_ViewBinding(final DialogPush target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type. A layout change therefore fails here rather than as a later null.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvBoss = Utils.findRequiredViewAsType(source, R.id.tv_boss, "field 'tvBoss'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // The raw View is found first so one reference serves the typed field, the stored click view
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the next main-thread
    // frame, so a double tap reaches onClick once. p0 is the tapped view, letting the target
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_detail, "field 'ivCheckDetail' and method 'onClick'");
    target.ivCheckDetail = Utils.castView(view, R.id.iv_check_detail, "field 'ivCheckDetail'", ImageView.class);
    ivCheckDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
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
    DialogPush target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.rvType = null;
    target.tvWeight = null;
    target.tvPlace = null;
    target.tvBoss = null;
    target.ivPhone = null;
    target.llPhone = null;
    target.ivCheckDetail = null;
    target.llDialog = null;
    target.ivClose = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    ivCheckDetailClickView.setOnClickListener(null);
    ivCheckDetailClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
