/*
 * Binds DialogBlocking's nine view fields to their layout ids. It routes clicks on the close icon,
 * the price and blocking rows and the confirm button to target.onClick. Each lookup throws, naming
 * the field, when a required view is missing or has the wrong type. The four clickable views are
 * also kept here so that unbind can remove their listeners after clearing the fields. unbind
 * throws if called a second time.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogBlocking_ViewBinding implements Unbinder {
  private DialogBlocking target;

  /**
   * Clickable views held only so that unbind can detach their listeners.
   */
  private View ivCloseView;

  private View llPriceView;

  private View llBlockingView;

  private View tvSureView;

  @UiThread
  public DialogBlocking_ViewBinding(DialogBlocking target) {
    this(target, target);
  }

  @UiThread
  public DialogBlocking_ViewBinding(final DialogBlocking target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.ll_blocking, "field 'llBlocking' and method 'onClick'");
    target.llBlocking = Utils.castView(view, R.id.ll_blocking, "field 'llBlocking'", LinearLayout.class);
    llBlockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.ivPriceSelect = Utils.findRequiredViewAsType(source, R.id.iv_price_select, "field 'ivPriceSelect'", ImageView.class);
    target.ivBlockingSelect = Utils.findRequiredViewAsType(source, R.id.iv_blocking_select, "field 'ivBlockingSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBlocking target = this.target;
    // target is cleared first, so a second unbind fails here rather than touching fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.llPrice = null;
    target.line1 = null;
    target.llBlocking = null;
    target.tvSure = null;
    target.edtPrice = null;
    target.ivPriceSelect = null;
    target.ivBlockingSelect = null;

    // Removing the listeners drops their references to the dialog, which each anonymous listener
    // captured as target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llBlockingView.setOnClickListener(null);
    llBlockingView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
