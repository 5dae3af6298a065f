/*
 * Looks up the views of GoodsDetailActivity's layout, stores them in the activity's fields and
 * sends taps on the exchange view to the activity's no-argument onClick; unbind later clears those
 * fields and that listener. Each lookup uses Butter Knife's required-view helpers, so a missing id
 * or a view of the wrong class makes construction fail with a message naming the field. Create one
 * binding per activity and unbind it once, since a second unbind throws.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Keeps the exchange view that got the click listener, so unbind can still detach it after the
   * activity field is nulled.
   */
  private View view7f0a05a6;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the window's decor view, so every id is found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tv_points_num, "field 'tvPointsNum'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The WebView is found under the id tv_web, so the layout must hold a WebView with that id or
    // construction fails.
    target.webGoods = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'webGoods'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // One lookup serves both the tvExchange field and the click listener, and the message names
    // both so a failure shows which bindings needed the view.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view7f0a05a6 = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread runs its
    // re-enable step, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llPointsStore = Utils.findRequiredViewAsType(source, R.id.ll_points_store, "field 'llPointsStore'", LinearLayout.class);
    target.tvGoodsNameXnb = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_xnb, "field 'tvGoodsNameXnb'", TextView.class);
    target.tvPriceXnb = Utils.findRequiredViewAsType(source, R.id.tv_price_xnb, "field 'tvPriceXnb'", TextView.class);
    target.llXnbStore = Utils.findRequiredViewAsType(source, R.id.ll_xnb_store, "field 'llXnbStore'", LinearLayout.class);
    target.tvMarketList = Utils.findRequiredViewAsType(source, R.id.tv_market_list, "field 'tvMarketList'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvPointsNum = null;
    target.tvMarket = null;
    target.tvPrice = null;
    target.webGoods = null;
    target.refreshLayout = null;
    target.tvExchange = null;
    target.llBottom = null;
    target.tvStoreNum = null;
    target.tvLabel = null;
    target.llPointsStore = null;
    target.tvGoodsNameXnb = null;
    target.tvPriceXnb = null;
    target.llXnbStore = null;
    target.tvMarketList = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f0a05a6.setOnClickListener(null);
    view7f0a05a6 = null;
  }
}
