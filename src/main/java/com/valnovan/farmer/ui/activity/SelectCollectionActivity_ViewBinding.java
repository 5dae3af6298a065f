/*
 * Connects SelectCollectionActivity's annotated view fields to the views found by id under a root
 * view, and sends clicks on the search row, add button, delete and cancel to onViewClicked. Each
 * clickable view is also kept in a field, so unbind can remove its listener and drop every
 * reference.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.SearchView;

public class SelectCollectionActivity_ViewBinding implements Unbinder {
  private SelectCollectionActivity target;

  /**
   * Kept only so unbind can detach the listener that was set on this view.
   */
  private View view7f0a02ea;

  private View view7f0a051a;

  private View view7f0a0593;

  private View view7f0a0551;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set.
   */
  public SelectCollectionActivity_ViewBinding(SelectCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout. The text passed to it names the
   * field and method for that error.
   */
  public SelectCollectionActivity_ViewBinding(final SelectCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0a02ea = view;
    // DebouncingOnClickListener forwards through doClick, so quick repeated taps collapse into one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collection, "field 'tvAddCollection' and method 'onViewClicked'");
    target.tvAddCollection = Utils.castView(view, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    view7f0a051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llAddCollection = Utils.findRequiredViewAsType(source, R.id.ll_add_collection, "field 'llAddCollection'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
  }

  /**
   * A second unbind fails with IllegalStateException, because target is set to null on the first
   * one.
   */
  @Override
  public void unbind() {
    SelectCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvAddCollection = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.llDelete = null;
    target.llAddCollection = null;
    target.tvTips = null;
    target.sv = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view7f0a02ea.setOnClickListener(null);
    view7f0a02ea = null;
    view7f0a051a.setOnClickListener(null);
    view7f0a051a = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
