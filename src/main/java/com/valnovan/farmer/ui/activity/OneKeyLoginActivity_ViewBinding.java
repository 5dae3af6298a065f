/*
 * Binds OneKeyLoginActivity's five views and routes both the login and the other-login clicks to
 * the same onViewClicked, which tells them apart by view id. unbind() clears the fields and both
 * listeners.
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
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;

/**
 * Binds the views and sends both button clicks to onViewClicked.
 */
public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  private OneKeyLoginActivity target;

  /**
   * Click views are kept only so unbind() can remove their listeners.
   */
  private View tvLoginView;

  private View tvOtherLoginView;

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Throws at bind time if tv_login is missing or not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Debouncing drops extra clicks until the main thread runs again; the activity adds its own
    // fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
    target.tvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pavPolicy must be a PolicyAgreementView, whose ivAgreePolicy the activity uses.
    target.pavPolicy = Utils.findRequiredViewAsType(source, R.id.pav_policy, "field 'pavPolicy'", PolicyAgreementView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyLoginActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhone = null;
    target.tvLogin = null;
    target.tvOtherLogin = null;
    target.pavPolicy = null;

    // Both listeners are removed, so no click reaches the activity after unbinding.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
  }
}
