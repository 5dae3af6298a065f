/*
 * Connects FeedBackActivity's annotated fields to views found under a root view, and sends clicks
 * on the photo, submit and return views to onViewClicked. unbind undoes all of this. The three
 * clickable views are also kept in their own fields, so their listeners can still be removed after
 * the activity's fields are cleared.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private FeedBackActivity target;

  private View ivPhotoView;

  private View tvSubmitView;

  private View tvReturnView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    // The photo view is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call throws, because target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure part way through still counts as unbound.
    this.target = null;

    target.titleBar = null;
    target.edtFeedback = null;
    target.ivPhoto = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.llInput = null;
    target.tvReturn = null;
    target.llResult = null;
    target.tvCount = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
