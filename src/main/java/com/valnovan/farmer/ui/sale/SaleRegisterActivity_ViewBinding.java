/*
 * Binds the activity's views by id, routes taps on the request button to its onClick, and clears
 * everything again in unbind. The two-argument constructor does the work, and the one-argument
 * form binds against the window's decor view. Every lookup is required, so a layout lacking any of
 * these ids fails at bind time rather than later.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class SaleRegisterActivity_ViewBinding implements Unbinder {
  private SaleRegisterActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewTvRequest;

  @UiThread
  public SaleRegisterActivity_ViewBinding(SaleRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleRegisterActivity_ViewBinding(final SaleRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    viewTvRequest = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRegisterActivity target = this.target;
    // unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.main = null;
    target.tvRequest = null;
    target.llBottom = null;

    // Removing the listener drops its reference to the activity, which it captured as target.
    viewTvRequest.setOnClickListener(null);
    viewTvRequest = null;
  }
}
