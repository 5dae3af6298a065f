/*
 * Finds the payment password screen's title bar, phone label, code and password inputs and its two
 * buttons in the root view, and assigns them to the activity's fields. It routes clicks on the
 * get-code and complete buttons to onViewClicked. Both button views are also kept here so that
 * unbind can detach their listeners; unbind clears every field and may run only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  private View tvGetCodeView;

  private View tvCompleteView;

  @UiThread
  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Searches the decor view, so setContentView must have run before this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // The lookup throws IllegalStateException naming the field and method if the id is missing, so
    // the layout must keep both buttons.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, which keeps
    // a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtInputPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_input_password_again, "field 'edtInputPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPhone = null;
    target.edtVerificationCode = null;
    target.tvGetCode = null;
    target.edtNewPassword = null;
    target.edtInputPasswordAgain = null;
    target.tvComplete = null;

    // The listeners capture the activity, so they are removed along with the fields.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
