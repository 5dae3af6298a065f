/*
 * Connects FarmerDealFragment's annotated fields to views in its inflated layout, and routes taps
 * on the QR-code text to onViewClicked. The constructor looks up each view as required and keeps
 * the clickable one, so unbind can detach its listener later.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;

public class FarmerDealFragment_ViewBinding implements Unbinder {
  private FarmerDealFragment target;

  /**
   * Holds the QR-code view so unbind can remove its click listener.
   */
  private View view7f0a0634;

  public FarmerDealFragment_ViewBinding(final FarmerDealFragment target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    view7f0a0634 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmerDealFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvQrCode = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f0a0634.setOnClickListener(null);
    view7f0a0634 = null;
  }
}
