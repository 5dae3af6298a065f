/*
 * Looks up the footer's phone text view and root layout by id and stores them in the view's
 * fields. Construction fails if either view is missing or has another type, and unbind clears both
 * fields and may run only once.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class FooterPhoneView_ViewBinding implements Unbinder {
  private FooterPhoneView target;

  public FooterPhoneView_ViewBinding(FooterPhoneView target) {
    // With one argument, the view itself is searched as the source.
    this(target, target);
  }

  public FooterPhoneView_ViewBinding(FooterPhoneView target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FooterPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.llRoot = null;
  }
}
