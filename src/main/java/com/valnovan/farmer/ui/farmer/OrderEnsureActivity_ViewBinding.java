/*
 * Binds the ten view fields of OrderEnsureActivity and routes the minus, plus and confirm buttons
 * to its onViewClicked. The constructor fills the fields and attaches one debouncing listener per
 * button, keeping each button view so that unbind can detach it. unbind clears the fields, removes
 * the three listeners and drops the target, and may run only once.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class OrderEnsureActivity_ViewBinding implements Unbinder {
  private OrderEnsureActivity target;

  /**
   * These button views are kept only so that unbind can remove their listeners.
   */
  private View tvMinusView;

  private View tvPlusView;

  private View tvSureView;

  @UiThread
  public OrderEnsureActivity_ViewBinding(OrderEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEnsureActivity_ViewBinding(final OrderEnsureActivity target, View source) {
    this.target = target;

    // Reused for each button before that button is stored in its own field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The error message names the method rather than a field, since these views are wired only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onViewClicked'");
    tvMinusView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap on plus or confirm acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'");
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    OrderEnsureActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llAddress = null;
    target.tvMarket = null;
    target.tvAddress = null;
    target.tvContact = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvTotal = null;

    // Removing the listeners ends their hold on the activity through the captured target.
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
