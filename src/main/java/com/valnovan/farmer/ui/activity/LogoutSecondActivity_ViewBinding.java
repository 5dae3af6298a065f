/*
 * Butter Knife binding for LogoutSecondActivity: it locates the title bar, the phone and code
 * inputs and the two buttons under the given root, fills the activity's fields and routes taps on
 * both buttons to onViewClicked, while unbind reverses this once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class LogoutSecondActivity_ViewBinding implements Unbinder {
  private LogoutSecondActivity target;

  private View tvGetCodeView;

  private View tvLoginView;

  @UiThread
  public LogoutSecondActivity_ViewBinding(LogoutSecondActivity target) {
    // The one-argument form searches from the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutSecondActivity_ViewBinding(final LogoutSecondActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // findRequiredView throws an exception naming the field if the id is missing from the layout,
    // so the layout and the annotations must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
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
    LogoutSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;

    // Listeners are removed through the kept view references because the activity fields were
    // already set to null above.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
