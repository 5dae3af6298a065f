/*
 * Binds MsgActivity's title bar field to R.id.title_bar under the given root view, and unbind
 * clears it again.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // A second call to unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
