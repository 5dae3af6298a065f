/*
 * Connects WithdrawResultActivity's annotated fields to the views in its layout. Each required
 * view is found by id in the window's decor view, or in a given source view, and cast to its
 * declared type; a missing view or a wrong type fails at once. There are no click handlers, so
 * unbind only clears the fields and the target reference.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.WithdrawResultView;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
  private WithdrawResultActivity target;

  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
    // With no explicit source, the lookup uses the whole window, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The four result rows are typed as the widget class, not as the presenter view interface that
    // has the same simple name.
    target.wrvMoney = Utils.findRequiredViewAsType(source, R.id.wrv_money, "field 'wrvMoney'", WithdrawResultView.class);
    target.wrvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.wrv_withdraw_account, "field 'wrvWithdrawAccount'", WithdrawResultView.class);
    target.wrvApplyTime = Utils.findRequiredViewAsType(source, R.id.wrv_apply_time, "field 'wrvApplyTime'", WithdrawResultView.class);
    target.wrvGetTime = Utils.findRequiredViewAsType(source, R.id.wrv_get_time, "field 'wrvGetTime'", WithdrawResultView.class);
    target.llWithdrawSuccess = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_success, "field 'llWithdrawSuccess'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawResultActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the bindings are
    // released.
    target.titleBar = null;
    target.tvWithdrawTip = null;
    target.tvWithdrawMoney = null;
    target.ivStatus = null;
    target.wrvMoney = null;
    target.wrvWithdrawAccount = null;
    target.wrvApplyTime = null;
    target.wrvGetTime = null;
    target.llWithdrawSuccess = null;
    target.tvReason = null;
    target.llTop = null;
    target.ivLogo = null;
  }
}
