/*
 * Butter Knife binding for LogoutFirstActivity: it finds the title bar and both buttons under the
 * given root, stores them in the activity's fields and sends taps on either button to
 * onViewClicked, while unbind clears all of it once.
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

public class LogoutFirstActivity_ViewBinding implements Unbinder {
  private LogoutFirstActivity target;

  /**
   * The raw button views are kept here so unbind can still reach them to remove their listeners
   * after the activity's fields are set to null.
   */
  private View tvAgreeLogoutView;

  private View tvNotLogoutView;

  @UiThread
  public LogoutFirstActivity_ViewBinding(LogoutFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutFirstActivity_ViewBinding(final LogoutFirstActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_logout, "field 'tvAgreeLogout' and method 'onViewClicked'");
    target.tvAgreeLogout = Utils.castView(view, R.id.tv_agree_logout, "field 'tvAgreeLogout'", TextView.class);
    tvAgreeLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_logout, "field 'tvNotLogout' and method 'onViewClicked'");
    target.tvNotLogout = Utils.castView(view, R.id.tv_not_logout, "field 'tvNotLogout'", TextView.class);
    tvNotLogoutView = view;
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
    LogoutFirstActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAgreeLogout = null;
    target.tvNotLogout = null;

    // Removing the listeners drops the references the anonymous listeners keep to the activity.
    tvAgreeLogoutView.setOnClickListener(null);
    tvAgreeLogoutView = null;
    tvNotLogoutView.setOnClickListener(null);
    tvNotLogoutView = null;
  }
}
