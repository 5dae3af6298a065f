/*
 * Binds WithdrawalRecordActivity's title, date row, total, list and refresh layout from a source
 * view, and sends taps on the date row to onViewClicked. Each lookup requires its view, so a
 * layout that lacks any of these ids fails while binding instead of later. unbind clears every
 * field, then detaches the date row's listener, and may run only once.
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

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept here because unbind nulls target.llDateSelect before it removes the listener.
   */
  private View llDateSelectView;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    // The decor view covers the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    llDateSelectView = view;
    // The listener captures the activity; the debouncing base class drops repeat taps in quick
    // succession.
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
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.titleBar = null;
    target.tvDate = null;
    target.ivDateSelect = null;
    target.tvOutAmount = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llDateSelect = null;

    llDateSelectView.setOnClickListener(null);
    llDateSelectView = null;
  }
}
