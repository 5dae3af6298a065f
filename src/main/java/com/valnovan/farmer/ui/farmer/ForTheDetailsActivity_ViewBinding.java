/*
 * Wires the views of a ForTheDetailsActivity layout into the activity's fields through
 * ButterKnife, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one takes any root that holds the layout. Either constructor
 * must run after the content view is set, because every lookup is required. unbind drops the
 * target first, so a second call fails instead of running twice.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class ForTheDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as spent.
   */
  private ForTheDetailsActivity target;

  @UiThread
  public ForTheDetailsActivity_ViewBinding(ForTheDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForTheDetailsActivity_ViewBinding(ForTheDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has another type, and
    // the error names the field. Twelve fields are bound, from the title bar down to the creation
    // time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRedeemCode = Utils.findRequiredViewAsType(source, R.id.tv_redeem_code, "field 'tvRedeemCode'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForTheDetailsActivity target = this.target;
    // Reading and then nulling the field makes unbind single-use: a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object lives on. The
    // activity must not touch these fields after this.
    target.titleBar = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvPoints = null;
    target.tvNum = null;
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.tvMarket = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvRedeemCode = null;
    target.tvCreateTime = null;
  }
}
