/*
 * Holds the dialog's three text buttons and its calendar list from construction until unbind. The
 * constructor looks up each view by id in source and stores it in the dialog's fields. For each
 * button it also keeps its own reference, so unbind can detach the listener later. All three
 * buttons share one handler, onViewClicked, which tells them apart by the view it receives. unbind
 * may run once; a second call throws.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;

/**
 * Binds DialogSingleCalendar's views from the inflated layout and wires three click targets to
 * onViewClicked. unbind() reverses both steps.
 */
public class DialogSingleCalendar_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    private DialogSingleCalendar target;

    /**
     * Kept apart from the dialog's fields because unbind clears those first and still needs these
     * views to remove their listeners.
     */
    private View tvCancelView;
    private View tvResetView;
    private View tvSureView;

    public DialogSingleCalendar_ViewBinding(DialogSingleCalendar target) {
        // Searches the dialog itself for the views, which works because DialogSingleCalendar is
        // itself a View.
        this(target, target);
    }

    public DialogSingleCalendar_ViewBinding(final DialogSingleCalendar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description text goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The calendar list has no click binding, so no extra reference is kept for it and unbind
        // only clears the dialog's field.
        target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", SingleCalendarList.class);
    }

    @Override
    public void unbind() {
        DialogSingleCalendar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvReset = null;
        target.tvSure = null;
        target.cvStart = null;

        // Removing the listeners drops the anonymous classes that hold target, so views that
        // outlive the dialog do not keep it reachable.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
