/*
 * Binds Main2Activity's container and bottom bar fields to views found by id under the given root,
 * which defaults to the window's decor view, and clears both fields on unbind. A missing view or
 * one of the wrong type fails at bind time, and a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.BottomBarView;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.bottomBar = null;
  }
}
