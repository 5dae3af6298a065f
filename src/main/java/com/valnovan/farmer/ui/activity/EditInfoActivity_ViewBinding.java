/*
 * Attaches EditInfoActivity's title, nickname field and save button to its fields and sends save
 * clicks to onViewClicked; unbind() reverses this.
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

/**
 * Binds the title, the nickname field and the save button, whose click goes to onViewClicked.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View tvSaveView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", EditText.class);
    // Throws at bind time if tv_save is missing, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debouncing stops a quick double tap from sending the save twice before the main thread runs
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtInfo = null;
    target.tvSave = null;

    // Removes the listener, so the button no longer calls the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
