/*
 * Binds the views of a DialogQuotePrice by id into its fields and routes the close, register and
 * confirm views to its onClick(View), which switches on the tapped view's id. Binding happens in
 * the constructor on the UI thread. unbind clears every field and removes the three click
 * listeners, and may be called only once.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogQuotePrice_ViewBinding implements Unbinder {
  private DialogQuotePrice target;

  /**
   * Click views are also kept here because unbind nulls the target's fields before detaching the
   * listeners.
   */
  private View ivCloseClickView;
  private View llRegisterClickView;
  private View tvSureClickView;

  @UiThread
  public DialogQuotePrice_ViewBinding(DialogQuotePrice target) {
    // The popup itself is passed as the view tree to search.
    this(target, target);
  }

  @UiThread
  public DialogQuotePrice_ViewBinding(final DialogQuotePrice target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the quoted field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // Debounced, so a fast double tap on close, register or confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onClick'");
    target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    llRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.rvSaleOrder = Utils.findRequiredViewAsType(source, R.id.rv_sale_order, "field 'rvSaleOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogQuotePrice target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.llRegister = null;
    target.edtPrice = null;
    target.rvSaleOrder = null;
    target.tvSure = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    llRegisterClickView.setOnClickListener(null);
    llRegisterClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
