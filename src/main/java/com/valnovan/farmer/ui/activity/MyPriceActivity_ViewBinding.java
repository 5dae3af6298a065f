/*
 * Binds the quote screen's tabs, indicators and container to MyPriceActivity's fields, and sends
 * clicks on the three tab rows to its onClick. Each tab row is looked up once and cast to
 * RelativeLayout for its field. It is then given a DebouncingOnClickListener whose view reference
 * is kept for unbind. unbind clears every bound field, removes the three listeners, and throws if
 * called again.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class MyPriceActivity_ViewBinding implements Unbinder {
  private MyPriceActivity target;

  private View rlAllClickView;
  private View rlSuccessClickView;
  private View rlFailClickView;

  public MyPriceActivity_ViewBinding(MyPriceActivity target) {
    // Searches from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyPriceActivity_ViewBinding(final MyPriceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The indicator views are bound as plain View, so only their presence is checked, not their
    // type.
    target.viewall = Utils.findRequiredView(source, R.id.view_all, "field 'viewall'");
    View view;
    // The quoted description names the field and method in the exception raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllClickView = view;
    // Clicks that arrive before the first one is handled are dropped, so a fast double tap
    // switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick picks the tab by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.viewSuccess = Utils.findRequiredView(source, R.id.view_success, "field 'viewSuccess'");
    view = Utils.findRequiredView(source, R.id.rl_success, "field 'rlSuccess' and method 'onClick'");
    target.rlSuccess = Utils.castView(view, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    rlSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.viewFail = Utils.findRequiredView(source, R.id.view_fail, "field 'viewFail'");
    view = Utils.findRequiredView(source, R.id.rl_fail, "field 'rlFail' and method 'onClick'");
    target.rlFail = Utils.castView(view, R.id.rl_fail, "field 'rlFail'", RelativeLayout.class);
    rlFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTab and flContainer are bound but get no listener.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPriceActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAll = null;
    target.viewall = null;
    target.rlAll = null;
    target.tvSuccess = null;
    target.viewSuccess = null;
    target.rlSuccess = null;
    target.tvFail = null;
    target.viewFail = null;
    target.rlFail = null;
    target.llTab = null;
    target.flContainer = null;

    // Detaching the listeners stops the tab rows from calling onClick on an unbound activity.
    rlAllClickView.setOnClickListener(null);
    rlAllClickView = null;
    rlSuccessClickView.setOnClickListener(null);
    rlSuccessClickView = null;
    rlFailClickView.setOnClickListener(null);
    rlFailClickView = null;
  }
}
