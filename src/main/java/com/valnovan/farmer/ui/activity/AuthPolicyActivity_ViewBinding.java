/*
 * Binds the six views of the consent layout into AuthPolicyActivity's fields and connects its
 * agree and reject buttons to the activity's one onClick method. The binding keeps its own
 * references to the two buttons so unbind can detach their listeners after nulling the activity
 * fields. The layout must be inflated before binding, and unbind works only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class AuthPolicyActivity_ViewBinding implements Unbinder {
  private AuthPolicyActivity target;

  private View tvGreeView;

  private View tvRejectView;

  public AuthPolicyActivity_ViewBinding(AuthPolicyActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthPolicyActivity_ViewBinding(final AuthPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // A missing or wrongly typed view makes the lookup or the cast throw, with the quoted text
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_gree, "field 'tvGree' and method 'onClick'");
    target.tvGree = Utils.castView(view, R.id.tv_gree, "field 'tvGree'", TextView.class);
    tvGreeView = view;
    // The debouncing listener ignores a click that arrives before the main thread runs the
    // re-enable posted after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Agree and reject both call the same method, which tells them apart by view id.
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
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthPolicyActivity target = this.target;
    // A repeated unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAgreement = null;
    target.tvGree = null;
    target.tvReject = null;
    target.main = null;
    target.tvContent = null;

    // Detaching the listeners drops the reference the anonymous listeners hold to the activity.
    tvGreeView.setOnClickListener(null);
    tvGreeView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
  }
}
