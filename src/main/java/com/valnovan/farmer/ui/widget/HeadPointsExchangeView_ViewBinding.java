/*
 * Binds the header's twelve view fields by id and wires four of them (the explain icon,
 * points-detail label, detail label and market row) to the view's single onClick handler through
 * debouncing listeners. Each lookup throws if the id is absent or the view has another type, so
 * the layout must contain all twelve. The four clickable views are kept in fields so that unbind
 * can remove their listeners as well as null the target's fields.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class HeadPointsExchangeView_ViewBinding implements Unbinder {
  private HeadPointsExchangeView target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View ivExplainView;

  private View tvPointsDetailView;

  private View tvDetailView;

  private View llMarketView;

  public HeadPointsExchangeView_ViewBinding(HeadPointsExchangeView target) {
    this(target, target);
  }

  public HeadPointsExchangeView_ViewBinding(final HeadPointsExchangeView target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener that forwards to onClick, where its id selects the branch.
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onClick'");
    target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    ivExplainView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being handled, so a quick double tap opens one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_points_detail, "field 'tvPointsDetail' and method 'onClick'");
    target.tvPointsDetail = Utils.castView(view, R.id.tv_points_detail, "field 'tvPointsDetail'", TextView.class);
    tvPointsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMarketPoints = Utils.findRequiredViewAsType(source, R.id.tv_market_points, "field 'tvMarketPoints'", TextView.class);
    target.tvBankPoints = Utils.findRequiredViewAsType(source, R.id.tv_bank_points, "field 'tvBankPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMarketPoints = Utils.findRequiredViewAsType(source, R.id.ll_market_points, "field 'llMarketPoints'", LinearLayout.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'llMarket' and method 'onClick'");
    target.llMarket = Utils.castView(view, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    llMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadPointsExchangeView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExplain = null;
    target.tvPoints = null;
    target.tvPointsDetail = null;
    target.tvMarketPoints = null;
    target.tvBankPoints = null;
    target.tvDetail = null;
    target.llMarketPoints = null;
    target.tvMarket = null;
    target.ivMarketSelect = null;
    target.llMarket = null;
    target.tvTitle = null;
    target.llTop = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target.
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
    tvPointsDetailView.setOnClickListener(null);
    tvPointsDetailView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    llMarketView.setOnClickListener(null);
    llMarketView = null;
  }
}
