/*
 * Connects PhoneLoginActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and gives the get-code and login views debouncing listeners
 * that forward to onViewClicked. The single-argument constructor uses the window's decor view as
 * the lookup root. unbind reverses this by clearing the fields and listeners; it may run once
 * only, and a second call throws IllegalStateException.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.PolicyAgreementView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View tvGetCodeView;

  private View tvLoginView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing view reports what needed
    // it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pavPolicy = Utils.findRequiredViewAsType(source, R.id.pav_policy, "field 'pavPolicy'", PolicyAgreementView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // target is nulled below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.pavPolicy = null;

    // The listeners are detached because each one holds the activity as target.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
