/*
 * Binds DialogMarket's rvBank field to its RecyclerView, failing at construction if the id is
 * missing or has another type. unbind clears the field and throws if called twice.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogMarket_ViewBinding implements Unbinder {
  private DialogMarket target;

  @UiThread
  public DialogMarket_ViewBinding(DialogMarket target) {
    this(target, target);
  }

  @UiThread
  public DialogMarket_ViewBinding(DialogMarket target, View source) {
    this.target = target;

    // No click wiring is needed here, because item taps are handled by the adapter listener set up
    // in DialogMarket.onCreate.
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMarket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;
  }
}
