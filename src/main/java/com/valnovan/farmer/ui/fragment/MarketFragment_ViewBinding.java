/*
 * Binds MarketFragment's fields to the views of its inflated layout and sends clicks on the
 * address text, the category row and the history text to its onViewClicked. The constructor looks
 * up each required view by id, casts it to the field's type and stores it in the fragment. The
 * three clickable views are also kept here, so that unbind can detach their listeners later.
 * unbind may run only once: it clears the target reference, nulls every bound field and removes
 * the listeners, and a second call throws IllegalStateException.
 */
package com.valnovan.farmer.ui.fragment;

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
import com.youth.banner.Banner;

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private MarketFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field is nulled
   * separately.
   */
  private View tvAddressView;

  private View llCategoryView;

  private View tvHistoryView;

  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlNewDeal = Utils.findRequiredViewAsType(source, R.id.rl_new_deal, "field 'rlNewDeal'", RelativeLayout.class);
    target.ivNewDeal = Utils.findRequiredViewAsType(source, R.id.iv_new_deal, "field 'ivNewDeal'", ImageView.class);
    // tv_history has no field on the fragment, so only the local reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // Guards against a second unbind, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTitle = null;
    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llMarket = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.llSort = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.banner = null;
    target.rlNewDeal = null;
    target.ivNewDeal = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
