/*
 * Connects InviteUserActivity's three image buttons and bottom layout to its fields, and sends
 * clicks on the three buttons and the rules text to onClick. One local view variable is reused for
 * each lookup, and every clickable view is saved in its own field for unbind. unbind clears the
 * fields, detaches the four listeners, and throws on a second call.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class InviteUserActivity_ViewBinding implements Unbinder {
  private InviteUserActivity target;

  private View ivInviteView;

  private View ivReturnView;

  private View ivCreateView;

  /**
   * The rules text has no matching field in the activity, so this is the only reference kept, and
   * it exists just to remove the listener.
   */
  private View ruleView;

  public InviteUserActivity_ViewBinding(InviteUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteUserActivity_ViewBinding(final InviteUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onClick'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    ivCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBottom gets no listener, so no extra view reference is kept for it.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Only the method is named in the error text because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_activity_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteUserActivity target = this.target;
    // Same single-use guard: a second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvite = null;
    target.ivReturn = null;
    target.ivCreate = null;
    target.llBottom = null;

    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
