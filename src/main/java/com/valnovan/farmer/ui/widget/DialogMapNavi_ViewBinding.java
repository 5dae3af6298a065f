/*
 * Binds DialogMapNavi's four text rows by id and routes a tap on any of them to the single
 * DialogMapNavi.onClick, which tells them apart by view id. The constructor resolves every view at
 * once and fails on a missing or mistyped id. Each clickable view is also held in a private field
 * so that unbind can detach its listener. unbind nulls the target's fields and these references,
 * and throws if called again.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogMapNavi_ViewBinding implements Unbinder {
  private DialogMapNavi target;

  private View view7f0a05b3;

  private View view7f0a0531;

  private View view7f0a0681;

  private View view7f0a0551;

  @UiThread
  public DialogMapNavi_ViewBinding(DialogMapNavi target) {
    this(target, target);
  }

  @UiThread
  public DialogMapNavi_ViewBinding(final DialogMapNavi target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate calls so that the same view instance is both
    // stored in the target's field and kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_gaode_map, "field 'tvGaodeMap' and method 'onClick'");
    target.tvGaodeMap = Utils.castView(view, R.id.tv_gaode_map, "field 'tvGaodeMap'", TextView.class);
    view7f0a05b3 = view;
    // Each row gets its own debouncing listener, so a quick repeat tap is dropped before it
    // reaches onClick and cannot launch a second intent or market page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_map, "field 'tvBaiduMap' and method 'onClick'");
    target.tvBaiduMap = Utils.castView(view, R.id.tv_baidu_map, "field 'tvBaiduMap'", TextView.class);
    view7f0a0531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tengxun_map, "field 'tvTengxunMap' and method 'onClick'");
    target.tvTengxunMap = Utils.castView(view, R.id.tv_tengxun_map, "field 'tvTengxunMap'", TextView.class);
    view7f0a0681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0551 = view;
    // tv_cancel is wired the same way as the other rows, so its taps also reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMapNavi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaodeMap = null;
    target.tvBaiduMap = null;
    target.tvTengxunMap = null;
    target.tvCancel = null;

    // Listeners are removed through the views kept here, not through the target's fields, because
    // those fields were nulled just above.
    view7f0a05b3.setOnClickListener(null);
    view7f0a05b3 = null;
    view7f0a0531.setOnClickListener(null);
    view7f0a0531 = null;
    view7f0a0681.setOnClickListener(null);
    view7f0a0681 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
