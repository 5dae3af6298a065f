/*
 * Butter Knife binding that looks up PointsExchangeActivity's title bar, list and refresh layout
 * from a root view and stores them in its fields; unbind() clears them again and may run only
 * once.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class PointsExchangeActivity_ViewBinding implements Unbinder {
  private PointsExchangeActivity target;

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsExchangeActivity target = this.target;
    // A second unbind() throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
