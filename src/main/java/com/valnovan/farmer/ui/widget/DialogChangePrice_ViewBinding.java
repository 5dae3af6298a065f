/*
 * ButterKnife binding for DialogChangePrice: it finds all seven views in the source, stores them
 * in the target's fields and sends clicks on the clear icon, cancel and confirm views to the
 * target's onClick(View), which tells them apart by id. Those three views are kept in fields so
 * unbind can detach their listeners; unbind nulls every field and throws IllegalStateException on
 * a second call.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogChangePrice_ViewBinding implements Unbinder {
  private DialogChangePrice target;

  private View view7f0a01c6;

  private View view7f0a0551;

  private View view7f0a0677;

  @UiThread
  public DialogChangePrice_ViewBinding(DialogChangePrice target) {
    this(target, target);
  }

  @UiThread
  public DialogChangePrice_ViewBinding(final DialogChangePrice target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBossPrice = Utils.findRequiredViewAsType(source, R.id.tv_boss_price, "field 'tvBossPrice'", TextView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    // The view is fetched once as a plain View so it can both get the click listener and be
    // stored, after castView, in the typed field; a view of another type throws.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a01c6 = view;
    // Debounced, so rapid taps on the clear icon are not handled repeatedly until the debounce
    // resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0a0677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChangePrice target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBossPrice = null;
    target.edtPrice = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llCancel = null;

    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
  }
}
