/*
 * Binds every annotated view field of PurchaseHallActivity from the given root view and wires five
 * views to its onClick method. The constructor does all binding in one pass, and unbind undoes it.
 * unbind clears the target's view fields and the click listeners stored here, and may be called
 * only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;

public class PurchaseHallActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields. Set to null on unbind, which also marks the
   * bindings as cleared.
   */
  private PurchaseHallActivity target;

  /**
   * Each stored click view is kept only so unbind can remove its listener.
   */
  private View ivFinishClickView;

  private View tvMyPriceClickView;

  private View llSortClickView;

  private View llFeatureClickView;

  private View llCategoryClickView;

  public PurchaseHallActivity_ViewBinding(PurchaseHallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onClick'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    ivFinishClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the target's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_price, "field 'tvMyPrice' and method 'onClick'");
    target.tvMyPrice = Utils.castView(view, R.id.tv_my_price, "field 'tvMyPrice'", TextView.class);
    tvMyPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and nothing is kept here for
    // them.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivPriceSelect = Utils.findRequiredViewAsType(source, R.id.iv_price_select, "field 'ivPriceSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tvFeature'", TextView.class);
    target.ivFeatureSelect = Utils.findRequiredViewAsType(source, R.id.iv_feature_select, "field 'ivFeatureSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feature, "field 'llFeature' and method 'onClick'");
    target.llFeature = Utils.castView(view, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
    llFeatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.iRecyclerView_top, "field 'iRecyclerViewTop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseHallActivity target = this.target;
    // A second call throws instead of clearing again, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinish = null;
    target.tvMyPrice = null;
    target.tvSort = null;
    target.ivPriceSelect = null;
    target.llSort = null;
    target.tvFeature = null;
    target.ivFeatureSelect = null;
    target.llFeature = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.main = null;
    target.rlTitle = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.iRecyclerViewTop = null;

    // Removing each listener drops the references these views' listeners hold to the target.
    ivFinishClickView.setOnClickListener(null);
    ivFinishClickView = null;
    tvMyPriceClickView.setOnClickListener(null);
    tvMyPriceClickView = null;
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    llFeatureClickView.setOnClickListener(null);
    llFeatureClickView = null;
    llCategoryClickView.setOnClickListener(null);
    llCategoryClickView = null;
  }
}
