/*
 * Looks up DealPhotoActivity's six views in the inflated layout and stores them in its fields;
 * unbind() clears them again. There are no click bindings here, since the grid taps are wired in
 * the activity itself.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds DealPhotoActivity's title bar, the two photo lists with their headings, and the empty text.
 */
public class DealPhotoActivity_ViewBinding implements Unbinder {
  private DealPhotoActivity target;

  @UiThread
  public DealPhotoActivity_ViewBinding(DealPhotoActivity target) {
    // Uses the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealPhotoActivity_ViewBinding(DealPhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvGrossTitle = Utils.findRequiredViewAsType(source, R.id.tv_gross_title, "field 'tvGrossTitle'", TextView.class);
    target.rvGross = Utils.findRequiredViewAsType(source, R.id.rv_gross, "field 'rvGross'", RecyclerView.class);
    target.tvTareTitle = Utils.findRequiredViewAsType(source, R.id.tv_tare_title, "field 'tvTareTitle'", TextView.class);
    target.rvTare = Utils.findRequiredViewAsType(source, R.id.rv_tare, "field 'rvTare'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealPhotoActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.titleBar = null;
    target.tvGrossTitle = null;
    target.rvGross = null;
    target.tvTareTitle = null;
    target.rvTare = null;
    target.tvEmpty = null;
  }
}
