/*
 * Connects SelectCategoryActivity's three view fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and a
 * missing id or a wrong view type makes the bind throw.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;

public class SelectCategoryActivity_ViewBinding implements Unbinder {
  private SelectCategoryActivity target;

  public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target, View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvCategorySecond = Utils.findRequiredViewAsType(source, R.id.rv_category_second, "field 'rvCategorySecond'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCategoryActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvCategorySecond = null;
    target.refreshLayout = null;
  }
}
