/*
 * Binds the settings screen's title bar, agreement row, about row and exit button into the
 * activity's fields. It hooks those three views plus the privacy row to onViewClicked. Each
 * clickable view is kept in a field of this binder so that unbind can detach its listener after
 * clearing the activity's fields. The binder supports one unbind; a second call throws.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.farmer.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llAgreePolicyView;

  private View llAboutUsView;

  private View tvExitView;

  /**
   * The privacy row has no matching activity field, so this is the only reference held to it.
   */
  private View llPrivacyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The content view must already be set, because the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The lookup or the cast throws IllegalStateException naming the field and method when the id
    // is missing or the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", BaseLinearLayout.class);
    llAgreePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", BaseLinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up only for its listener, so nothing on the activity is assigned, and a missing-view
    // error names only the method.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, so a double
    // tap on exit runs the logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llAgreePolicy = null;
    target.llAboutUs = null;
    target.tvExit = null;

    // Each listener holds the activity, so each one is removed, including the privacy row's, which
    // unbind can reach only through llPrivacyView.
    llAgreePolicyView.setOnClickListener(null);
    llAgreePolicyView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
  }
}
