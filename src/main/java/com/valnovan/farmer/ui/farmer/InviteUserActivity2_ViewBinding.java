/*
 * Binds InviteUserActivity2's title bar, its market, category, start and end rows, and its bottom
 * button into the activity's fields, and sends clicks on the five rows to its single onClick
 * method. Views are looked up in a source view, which is the window decor view by default. The
 * clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * activity's fields first, then detaches the listeners, and throws if called twice.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class InviteUserActivity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it blocks a second unbind.
   */
  private InviteUserActivity2 target;

  /**
   * This object's own references to the clickable rows, needed because unbind clears the
   * activity's copies before detaching listeners.
   */
  private View llMarketView;

  private View llCategoryView;

  private View llStartView;

  private View llEndView;

  private View llBottomView;

  public InviteUserActivity2_ViewBinding(InviteUserActivity2 target) {
    // Requires the content view to be set already, since the lookups walk the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InviteUserActivity2_ViewBinding(final InviteUserActivity2 target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    // The message names both the field and the method because this view serves both.
    View llMarket = Utils.findRequiredView(source, R.id.ll_market, "field 'llMarket' and method 'onClick'");
    target.llMarket = Utils.castView(llMarket, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    llMarketView = llMarket;
    // Debounced, so a quick second tap on the same row is ignored rather than calling onClick
    // again.
    llMarket.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    View llCategory = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
    target.llCategory = Utils.castView(llCategory, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = llCategory;
    llCategory.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    View llStart = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(llStart, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartView = llStart;
    llStart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    View llEnd = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(llEnd, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    llEndView = llEnd;
    llEnd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    // The bottom row is the submit action; its clicks reach the validation in onClick.
    View llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = Utils.castView(llBottom, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = llBottom;
    llBottom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteUserActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
    this.target = null;

    target.titleBar = null;
    target.tvMarket = null;
    target.llMarket = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvEnd = null;
    target.llEnd = null;
    target.tvCreate = null;
    target.llBottom = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    llMarketView.setOnClickListener(null);
    llMarketView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
