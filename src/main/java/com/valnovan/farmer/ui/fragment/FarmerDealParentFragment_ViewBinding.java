/*
 * Binds FarmerDealParentFragment's fields to views in its layout and sends taps on both tab
 * headers to one onClick method, which tells them apart by view id. Each lookup is required, so a
 * missing view fails during binding. The two clickable headers are kept in fields so unbind can
 * clear their listeners after nulling the fragment's fields.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class FarmerDealParentFragment_ViewBinding implements Unbinder {
  private FarmerDealParentFragment target;

  private View view7f0a0429;

  private View view7f0a0417;

  public FarmerDealParentFragment_ViewBinding(final FarmerDealParentFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.viewSale = Utils.findRequiredView(source, R.id.view_sale, "field 'viewSale'");
    // The sale header is found once, cast into rlSale, and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_sale, "field 'rlSale' and method 'onClick'");
    target.rlSale = Utils.castView(view, R.id.rl_sale, "field 'rlSale'", RelativeLayout.class);
    view7f0a0429 = view;
    // Rapid repeated taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    target.viewDeal = Utils.findRequiredView(source, R.id.view_deal, "field 'viewDeal'");
    // The deal header is bound the same way and shares the same onClick handler.
    view = Utils.findRequiredView(source, R.id.rl_deal, "field 'rlDeal' and method 'onClick'");
    target.rlDeal = Utils.castView(view, R.id.rl_deal, "field 'rlDeal'", RelativeLayout.class);
    view7f0a0417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FarmerDealParentFragment target = this.target;
    // Because target is cleared here, unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSale = null;
    target.viewSale = null;
    target.rlSale = null;
    target.tvDeal = null;
    target.viewDeal = null;
    target.rlDeal = null;
    target.flContainer = null;
    target.llMenu = null;

    // Removing both listeners drops their anonymous references to the fragment.
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
    view7f0a0417.setOnClickListener(null);
    view7f0a0417 = null;
  }
}
