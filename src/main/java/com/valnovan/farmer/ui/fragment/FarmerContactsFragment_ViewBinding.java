/*
 * Binds the fragment's views by id to its fields and routes taps on the condition and category
 * rows to onViewClicked; unbind undoes both. Every lookup is required, so a missing id or a view
 * of the wrong type fails at bind time, with the quoted field name in the error.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class FarmerContactsFragment_ViewBinding implements Unbinder {
  private FarmerContactsFragment target;

  /**
   * The two row views are kept apart from the fragment fields so unbind can still remove their
   * click listeners after those fields are nulled.
   */
  private View llConditionView;
  private View llCategoryView;

  public FarmerContactsFragment_ViewBinding(final FarmerContactsFragment target, View source) {
    this.target = target;

    target.svDeal = Utils.findRequiredViewAsType(source, R.id.sv_deal, "field 'svDeal'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivConditionSelect = Utils.findRequiredViewAsType(source, R.id.iv_condition_select, "field 'ivConditionSelect'", ImageView.class);
    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'llCondition' and method 'onViewClicked'");
    target.llCondition = Utils.castView(view, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    llConditionView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both rows call the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FarmerContactsFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svDeal = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.tvCondition = null;
    target.ivConditionSelect = null;
    target.llCondition = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;

    // Detaching the listeners releases the anonymous listeners that capture the fragment.
    llConditionView.setOnClickListener(null);
    llConditionView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
  }
}
