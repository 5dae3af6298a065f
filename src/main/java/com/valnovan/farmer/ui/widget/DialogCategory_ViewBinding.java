/*
 * ButterKnife binding for DialogCategory: it finds the RecyclerView and wires the cancel text to
 * onClick through a debouncing listener, keeping that view only so unbind can remove the listener.
 * unbind nulls the field and throws IllegalStateException if it runs a second time.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogCategory_ViewBinding implements Unbinder {
  private DialogCategory target;

  private View view7f0a0551;

  @UiThread
  public DialogCategory_ViewBinding(DialogCategory target) {
    this(target, target);
  }

  @UiThread
  public DialogCategory_ViewBinding(final DialogCategory target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    // The cancel view has a click method but no field on the target, so it is looked up but
    // neither cast nor stored there.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;

    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
