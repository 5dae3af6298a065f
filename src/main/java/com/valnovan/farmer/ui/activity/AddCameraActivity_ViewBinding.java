/*
 * Binds AddCameraActivity's layout views into its fields and sends clicks on four views to its
 * onClick. It also undoes both steps in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content view must be set before binding. Each lookup is required:
 * a missing id throws, and the quoted text in the message names the field or method that needed
 * it. The four clickable views are also kept privately so unbind can detach their listeners.
 * unbind can run only once, and a second call throws.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class AddCameraActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Its null state marks the binding as spent.
   */
  private AddCameraActivity target;

  private View tvLocationView;
  private View tvSureView;
  private View ivScanView;
  private View tvAddressView;

  public AddCameraActivity_ViewBinding(AddCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCameraActivity_ViewBinding(final AddCameraActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", EditText.class);
    target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    target.lineModel = Utils.findRequiredView(source, R.id.line_model, "field 'lineModel'");
    target.tvNoTip = Utils.findRequiredViewAsType(source, R.id.tv_no_tip, "field 'tvNoTip'", TextView.class);
    target.edtNo = Utils.findRequiredViewAsType(source, R.id.edt_no, "field 'edtNo'", EditText.class);
    target.edtShed = Utils.findRequiredViewAsType(source, R.id.edt_shed, "field 'edtShed'", EditText.class);
    // Reused for every view that needs both a field and a listener. One lookup serves the typed
    // field (through castView) and the click registration.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a fast double tap reaches target.onClick once. Each anonymous listener captures target,
    // so the view keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_address gets only a click listener. The activity has no field for it, so nothing is cast
    // and nothing is nulled for it in unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.titleBar = null;
    target.tvNameTip = null;
    target.edtName = null;
    target.tvModel = null;
    target.llModel = null;
    target.lineModel = null;
    target.tvNoTip = null;
    target.edtNo = null;
    target.edtShed = null;
    target.tvLocation = null;
    target.tvSure = null;
    target.llBottom = null;
    target.ivScan = null;

    // Removing the listeners drops the captured activity reference from views that may outlive it.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
