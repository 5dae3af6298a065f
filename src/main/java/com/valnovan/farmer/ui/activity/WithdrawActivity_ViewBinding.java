/*
 * Connects WithdrawActivity's annotated fields to the views in its layout. Each view is looked up
 * by id in the activity window's decor view, or in a given source view, and a missing view or a
 * wrong type fails at once. The bank row and the withdraw button both forward clicks to
 * onViewClicked through DebouncingOnClickListener, which switches on the view id. unbind clears
 * every field and removes both listeners.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Kept so that unbind can detach the listener even after the activity's fields have been
   * cleared.
   */
  private View selectBankView;

  private View withdrawView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_bank, "field 'llSelectBank' and method 'onViewClicked'");
    target.llSelectBank = Utils.castView(view, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
    selectBankView = view;
    // A single handler serves both views; onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivBankLogo = null;
    target.tvBankNum = null;
    target.llSelectBank = null;
    target.tvMoney = null;
    target.rvMarket = null;
    target.tvWithdraw = null;
    target.tvDeposit = null;
    target.tvMinPrice = null;

    selectBankView.setOnClickListener(null);
    selectBankView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
