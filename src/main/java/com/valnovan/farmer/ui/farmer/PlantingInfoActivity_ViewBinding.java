/*
 * Binds the title bar, list and refresh layout of PlantingInfoActivity, and sends clicks on the
 * add button to its no-argument onViewClicked. unbind clears those fields, detaches the add
 * listener, and can run only once.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class PlantingInfoActivity_ViewBinding implements Unbinder {
  private PlantingInfoActivity target;

  /**
   * Kept so that unbind can remove the add button's listener.
   */
  private View tvAddView;

  @UiThread
  public PlantingInfoActivity_ViewBinding(PlantingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlantingInfoActivity_ViewBinding(final PlantingInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantingInfoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
