/*
 * Binds the list and cancel views of a DialogRecyclerview into its fields and routes taps on the
 * cancel view to its no-argument onClick(). unbind may be called only once; it clears both fields
 * and the listener.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogRecyclerview_ViewBinding implements Unbinder {
  private DialogRecyclerview target;

  private View tvCancelClickView;

  @UiThread
  public DialogRecyclerview_ViewBinding(DialogRecyclerview target) {
    // The popup itself serves as the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public DialogRecyclerview_ViewBinding(final DialogRecyclerview target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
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
    DialogRecyclerview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.tvCancel = null;

    // Detached through the stored view, since target.tvCancel is already null here.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
