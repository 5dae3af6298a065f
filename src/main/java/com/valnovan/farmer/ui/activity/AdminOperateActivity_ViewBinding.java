/*
 * Binds the eight views of the admin-operate layout into AdminOperateActivity's fields by id and
 * clears them again in unbind. None of these views is made clickable here, so no listeners are set
 * or removed. The layout must be inflated before binding, and unbind works only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class AdminOperateActivity_ViewBinding implements Unbinder {
  private AdminOperateActivity target;

  public AdminOperateActivity_ViewBinding(AdminOperateActivity target) {
    // Searches from the window's decor view, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AdminOperateActivity_ViewBinding(AdminOperateActivity target, View source) {
    this.target = target;

    // Every lookup throws when the id is missing or the view has another type, and the quoted
    // field name goes into the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvWyr = Utils.findRequiredViewAsType(source, R.id.tv_wyr, "field 'tvWyr'", TextView.class);
    target.llWyr = Utils.findRequiredViewAsType(source, R.id.ll_wyr, "field 'llWyr'", LinearLayout.class);
    target.tvSyr = Utils.findRequiredViewAsType(source, R.id.tv_syr, "field 'tvSyr'", TextView.class);
    target.llSyr = Utils.findRequiredViewAsType(source, R.id.ll_syr, "field 'llSyr'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdminOperateActivity target = this.target;
    // Because target is nulled first, a second call fails at the check above instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWyr = null;
    target.llWyr = null;
    target.tvSyr = null;
    target.llSyr = null;
    target.tvResult = null;
    target.tvReason = null;
    target.main = null;
  }
}
