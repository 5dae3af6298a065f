/*
 * Puts the tv_app TextView, found under a given root view, into SplashActivity's tvApp field and
 * clears it on unbind. The one-argument form searches the activity window's decor view.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tvApp'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Because target was nulled by the first unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApp = null;
  }
}
