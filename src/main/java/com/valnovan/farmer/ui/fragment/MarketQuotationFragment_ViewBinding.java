/*
 * Binds MarketQuotationFragment's fields to the views of its layout and sends clicks on the date
 * arrow, the date row and the back image to its onClick. Those three clickable views are also kept
 * here, so unbind can remove their listeners after nulling the fragment's fields. unbind may run
 * only once; a second call throws IllegalStateException because the target is already null.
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
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.farmer.R;

public class MarketQuotationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private MarketQuotationFragment target;

  private View ivDateSelectView;

  private View llDateView;

  private View imgLeftView;

  public MarketQuotationFragment_ViewBinding(final MarketQuotationFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast into the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_date_select, "field 'ivDateSelect' and method 'onClick'");
    target.ivDateSelect = Utils.castView(view, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    ivDateSelectView = view;
    // Debounced so that a second click arriving before the first is handled does not open the
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", BaseImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketQuotationFragment target = this.target;
    // Stops a second unbind from dereferencing view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivDateSelect = null;
    target.llDate = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.imgLeft = null;

    // The listeners capture the fragment, so they are removed to keep the views from holding it
    // after unbind.
    ivDateSelectView.setOnClickListener(null);
    ivDateSelectView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
