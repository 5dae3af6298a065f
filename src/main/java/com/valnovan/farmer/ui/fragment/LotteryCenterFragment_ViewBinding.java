/*
 * Butter Knife binding that looks up the fragment's RecyclerView and refresh layout in the
 * inflated view, and clears both fields on unbind. findRequiredViewAsType throws if either id is
 * missing or has another type.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class LotteryCenterFragment_ViewBinding implements Unbinder {
  private LotteryCenterFragment target;

  public LotteryCenterFragment_ViewBinding(LotteryCenterFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotteryCenterFragment target = this.target;
    // The target is cleared on the first call, so any second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
