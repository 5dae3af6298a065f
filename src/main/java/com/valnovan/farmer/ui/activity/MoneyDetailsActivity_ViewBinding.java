/*
 * Connects MoneyDetailsActivity's annotated fields to views found under a root view and sends
 * clicks on ll_date_select and ll_type to onViewClicked. The constructor does all lookups at once,
 * and unbind reverses them by clearing the fields and removing both click listeners.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class MoneyDetailsActivity_ViewBinding implements Unbinder {
  private MoneyDetailsActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views.
   */
  private View llDateSelectView;

  private View llTypeView;

  @UiThread
  public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailsActivity_ViewBinding(final MoneyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type,
    // so a layout change that drops one of these ids fails here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTypeSelect = Utils.findRequiredViewAsType(source, R.id.iv_type_select, "field 'ivTypeSelect'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    View view;
    // ll_date_select is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    llDateSelectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_type has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailsActivity target = this.target;
    // A second call to unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvType = null;
    target.ivTypeSelect = null;
    target.tvDate = null;
    target.ivDateSelect = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llDateSelect = null;

    // Removes the listeners so the views no longer refer back to the activity.
    llDateSelectView.setOnClickListener(null);
    llDateSelectView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
