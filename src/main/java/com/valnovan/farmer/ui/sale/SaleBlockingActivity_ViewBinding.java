/*
 * Binds the activity's four view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; findRequiredViewAsType looks up each
 * id, casts the view to the given class and uses the field-name string in the error it raises when
 * the view is absent.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class SaleBlockingActivity_ViewBinding implements Unbinder {
  private SaleBlockingActivity target;

  public SaleBlockingActivity_ViewBinding(SaleBlockingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleBlockingActivity_ViewBinding(SaleBlockingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleBlockingActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.main = null;
  }
}
