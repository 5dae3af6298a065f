/*
 * Connects PaySettingActivity's fields to views found in a source view tree and wires the three
 * rows' clicks; unbind undoes both. The constructor must run after the layout is set, because each
 * lookup requires its view to exist. unbind may run only once. The row views are also kept in this
 * object, because unbind nulls the activity's fields before it detaches the listeners.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds the title and the three rows; each row's click goes to onViewClicked.
 */
public class PaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private PaySettingActivity target;

  /**
   * Held here so unbind can still remove the click listener after it has cleared target.llSetPwd.
   */
  private View llSetPwdView;

  private View llChangePwdView;

  private View llResetPwdView;

  @UiThread
  public PaySettingActivity_ViewBinding(PaySettingActivity target) {
    // Searching the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Looked up as a plain View and cast separately because the same view also receives the click
    // listener; the quoted text appears only in the error raised when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ll_set_pwd, "field 'llSetPwd' and method 'onViewClicked'");
    target.llSetPwd = Utils.castView(view, R.id.ll_set_pwd, "field 'llSetPwd'", LinearLayout.class);
    llSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same method, so onViewClicked has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset_pwd, "field 'llResetPwd' and method 'onViewClicked'");
    target.llResetPwd = Utils.castView(view, R.id.ll_reset_pwd, "field 'llResetPwd'", LinearLayout.class);
    llResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.llSetPwd = null;
    target.llChangePwd = null;
    target.llResetPwd = null;

    // Detaching the listeners drops the anonymous listeners, each of which captures the activity.
    llSetPwdView.setOnClickListener(null);
    llSetPwdView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llResetPwdView.setOnClickListener(null);
    llResetPwdView = null;
  }
}
