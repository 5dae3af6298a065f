/*
 * Binds CEnsureInfoActivity's view fields to their layout ids, and routes clicks on the confirm
 * view to onViewClicked through a debouncing listener. unbind nulls every bound field, detaches
 * that click listener, and may be called only once.
 */
package com.valnovan.farmer.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class CEnsureInfoActivity_ViewBinding implements Unbinder {
  private CEnsureInfoActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f0a0677;

  public CEnsureInfoActivity_ViewBinding(CEnsureInfoActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public CEnsureInfoActivity_ViewBinding(final CEnsureInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtBuyCount = Utils.findRequiredViewAsType(source, R.id.edt_buy_count, "field 'edtBuyCount'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // One lookup serves both the tvSure field and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0a0677 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onViewClicked is
    // not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.edtSendCount = Utils.findRequiredViewAsType(source, R.id.edt_send_count, "field 'edtSendCount'", EditText.class);
    target.tvRemainCount = Utils.findRequiredViewAsType(source, R.id.tv_remain_count, "field 'tvRemainCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CEnsureInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtBuyCount = null;
    target.tvUnitPrice = null;
    target.tvSure = null;
    target.tvServiceCharge = null;
    target.edtSendCount = null;
    target.tvRemainCount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
  }
}
