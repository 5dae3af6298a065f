/*
 * Binds ScienceInfoActivity's title bar, RecyclerView and refresh layout fields to views found by
 * id under a root view, and unbind nulls them again; no click handlers are bound here.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class ScienceInfoActivity_ViewBinding implements Unbinder {
  private ScienceInfoActivity target;

  public ScienceInfoActivity_ViewBinding(ScienceInfoActivity target) {
    // Uses the window decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ScienceInfoActivity_ViewBinding(ScienceInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScienceInfoActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
