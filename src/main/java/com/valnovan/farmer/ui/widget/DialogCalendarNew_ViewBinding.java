/*
 * ButterKnife binding for DialogCalendarNew: the constructor finds the calendar, the date label
 * and the four arrow images in the source view, stores them in the target's fields and routes
 * arrow clicks to onViewClicked. unbind clears those fields and the listeners and works once; a
 * second call throws IllegalStateException.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.valnovan.farmer.R;

public class DialogCalendarNew_ViewBinding implements Unbinder {
  private DialogCalendarNew target;

  /**
   * Each clickable arrow is kept so unbind can detach its click listener; the date label and
   * calendar need no such field.
   */
  private View view7f0a0204;

  private View view7f0a0203;

  private View view7f0a01f3;

  private View view7f0a01f2;

  @UiThread
  public DialogCalendarNew_ViewBinding(DialogCalendarNew target) {
    // With one argument the target is also the root searched for ids, which fits a custom view
    // that holds its own inflated layout.
    this(target, target);
  }

  @UiThread
  public DialogCalendarNew_ViewBinding(final DialogCalendarNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.iv_previous_year, "field 'ivPreviousYear' and method 'onViewClicked'");
    target.ivPreviousYear = Utils.castView(view, R.id.iv_previous_year, "field 'ivPreviousYear'", ImageView.class);
    view7f0a0204 = view;
    // DebouncingOnClickListener ignores further taps until its debounce resets on the main thread,
    // so a quick double tap turns the pager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous_month, "field 'ivPreviousMonth' and method 'onViewClicked'");
    target.ivPreviousMonth = Utils.castView(view, R.id.iv_previous_month, "field 'ivPreviousMonth'", ImageView.class);
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'ivNextYear' and method 'onViewClicked'");
    target.ivNextYear = Utils.castView(view, R.id.iv_next_year, "field 'ivNextYear'", ImageView.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'ivNextMonth' and method 'onViewClicked'");
    target.ivNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
    view7f0a01f2 = view;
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
    DialogCalendarNew target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvStart = null;
    target.ivPreviousYear = null;
    target.ivPreviousMonth = null;
    target.tvDate = null;
    target.ivNextYear = null;
    target.ivNextMonth = null;

    // The listeners capture target, so they are removed from the views before the references are
    // dropped.
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
  }
}
