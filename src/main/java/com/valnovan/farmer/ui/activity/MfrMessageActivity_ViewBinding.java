/*
 * Binds MfrMessageActivity's titleBar to the view with that id under the given root, which
 * defaults to the window's decor view, and clears the field on unbind. A missing view or one of
 * the wrong type fails at bind time, and a second unbind throws.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class MfrMessageActivity_ViewBinding implements Unbinder {
  private MfrMessageActivity target;

  @UiThread
  public MfrMessageActivity_ViewBinding(MfrMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MfrMessageActivity_ViewBinding(MfrMessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfrMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
