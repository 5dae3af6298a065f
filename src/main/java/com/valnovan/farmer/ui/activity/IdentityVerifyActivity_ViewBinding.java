/*
 * Butter Knife binding for IdentityVerifyActivity: the constructor looks up each annotated view in
 * the given root, assigns it to the activity's field and routes taps on the submit view to
 * onClick, while unbind reverses this and may run only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class IdentityVerifyActivity_ViewBinding implements Unbinder {
  private IdentityVerifyActivity target;

  private View tvSubmitView;

  @UiThread
  public IdentityVerifyActivity_ViewBinding(IdentityVerifyActivity target) {
    // Uses the window's decor view as the search root, so every view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerifyActivity_ViewBinding(final IdentityVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The raw view is kept in tvSubmitView so unbind can detach its listener after the activity
    // field is cleared; the debouncing listener ignores a repeat tap that comes before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityVerifyActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.tvTips = null;
    target.tvSubmit = null;
    target.main = null;
    target.edtIdcard = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
