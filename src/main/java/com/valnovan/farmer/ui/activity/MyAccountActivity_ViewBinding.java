/*
 * Binds the account screen's layout views to MyAccountActivity's fields and routes clicks on eight
 * views to its onViewClicked. The constructor looks up each id under the given root view. Where a
 * typed field receives the view, it is cast first. Each clickable view gets a
 * DebouncingOnClickListener, and a reference to it is kept so unbind can detach it. unbind clears
 * the target's view fields and those listeners, and works only once per instance.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MyAccountActivity target;

  /**
   * These views are held only so that unbind can remove their listeners. iv_roll_out and ll_bank
   * get such references too, although the activity has no field for them.
   */
  private View withdrawClickView;
  private View rollOutClickView;
  private View rechargeClickView;
  private View moneyDetailClickView;
  private View withdrawRecordClickView;
  private View paySettingClickView;
  private View rollOutIconClickView;
  private View bankClickView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another type. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    View view;
    // For views that are both a field and a click target, the view is looked up once with
    // findRequiredView. castView then assigns it to the typed field, and the same instance gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    withdrawClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view, and onViewClicked picks the action by its id.
        target.onViewClicked(p0);
      }
    });
    // tvDeposit, like titleBar, tvTotalMoney and refreshLayout, is a field only and gets no
    // listener.
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_roll_out, "field 'tvRollOut' and method 'onViewClicked'");
    target.tvRollOut = Utils.castView(view, R.id.tv_roll_out, "field 'tvRollOut'", TextView.class);
    rollOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_detail, "field 'llMoneyDetail' and method 'onViewClicked'");
    target.llMoneyDetail = Utils.castView(view, R.id.ll_money_detail, "field 'llMoneyDetail'", LinearLayout.class);
    moneyDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_record, "field 'llWithdrawRecord' and method 'onViewClicked'");
    target.llWithdrawRecord = Utils.castView(view, R.id.ll_withdraw_record, "field 'llWithdrawRecord'", LinearLayout.class);
    withdrawRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_setting, "field 'llPaySetting' and method 'onViewClicked'");
    target.llPaySetting = Utils.castView(view, R.id.ll_pay_setting, "field 'llPaySetting'", LinearLayout.class);
    paySettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // iv_roll_out and ll_bank are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_roll_out, "method 'onViewClicked'");
    rollOutIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    bankClickView = view;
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
    MyAccountActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object still lives.
    target.titleBar = null;
    target.tvTotalMoney = null;
    target.tvWithdraw = null;
    target.tvDeposit = null;
    target.tvRollOut = null;
    target.tvRecharge = null;
    target.llMoneyDetail = null;
    target.llWithdrawRecord = null;
    target.llPaySetting = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    withdrawClickView.setOnClickListener(null);
    withdrawClickView = null;
    rollOutClickView.setOnClickListener(null);
    rollOutClickView = null;
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    moneyDetailClickView.setOnClickListener(null);
    moneyDetailClickView = null;
    withdrawRecordClickView.setOnClickListener(null);
    withdrawRecordClickView = null;
    paySettingClickView.setOnClickListener(null);
    paySettingClickView = null;
    rollOutIconClickView.setOnClickListener(null);
    rollOutIconClickView = null;
    bankClickView.setOnClickListener(null);
    bankClickView = null;
  }
}
