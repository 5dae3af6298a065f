/*
 * Fills ImagePagerActivity's view fields from a root view and keeps the close view so that
 * unbind() can detach its listener; unbind() may run only once.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.shapview.ViewPagerFixed;
import com.valnovan.farmer.R;

/**
 * Binds the close button, the pager and the page indicator; the close click goes to onViewClicked.
 */
public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  /**
   * This view is kept only so unbind() can remove the click listener after the target's field has
   * been cleared.
   */
  private View ivCloseView;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    this.target = target;

    View view;
    // The close view is looked up once as a plain View, so the same object serves both the field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its re-enable post on
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerFixed.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind() throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.pager = null;
    target.indicator = null;

    // The listener is removed from the saved view, because target.ivClose is already null by this
    // point.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
