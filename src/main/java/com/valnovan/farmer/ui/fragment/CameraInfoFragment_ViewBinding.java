/*
 * Connects CameraInfoFragment's seven view fields to views in the given layout, and routes clicks
 * on the edit icon and edit text to the fragment's onClick. unbind reverses this: it nulls every
 * field, detaches both click listeners and drops its own references. It may run only once.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class CameraInfoFragment_ViewBinding implements Unbinder {
  private CameraInfoFragment target;

  private View ivEditView;
  private View tvEditView;

  public CameraInfoFragment_ViewBinding(final CameraInfoFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up and then cast as a separate step because the same view also receives
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivEditView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, which keeps a
    // rapid double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the text label. Both listeners call one onClick, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCameraName = Utils.findRequiredViewAsType(source, R.id.tv_camera_name, "field 'tvCameraName'", TextView.class);
    target.tvCameraModel = Utils.findRequiredViewAsType(source, R.id.tv_camera_model, "field 'tvCameraModel'", TextView.class);
    target.tvCameraNo = Utils.findRequiredViewAsType(source, R.id.tv_camera_no, "field 'tvCameraNo'", TextView.class);
    target.tvCameraShed = Utils.findRequiredViewAsType(source, R.id.tv_camera_shed, "field 'tvCameraShed'", TextView.class);
    target.tvCameraLocation = Utils.findRequiredViewAsType(source, R.id.tv_camera_location, "field 'tvCameraLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;
    target.tvEdit = null;
    target.tvCameraName = null;
    target.tvCameraModel = null;
    target.tvCameraNo = null;
    target.tvCameraShed = null;
    target.tvCameraLocation = null;

    // The target's fields are already null by this point, so these saved views are the only way
    // left to detach the listeners.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
