/*
 * Links DialogBottomDateView's annotated fields to views found under a source view, and routes
 * clicks on the three tab headers and the reset, cancel and sure views to target.onClick. The
 * constructor looks up each view by id and casts it to the field's type. For each click view it
 * also keeps the raw view in a private field and attaches a DebouncingOnClickListener. unbind
 * undoes this by nulling every bound field on the target, removing the six click listeners and
 * clearing the stored views. A second unbind throws IllegalStateException.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleMonth;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleYear;

public class DialogBottomDateView_ViewBinding implements Unbinder {
    private DialogBottomDateView target;

    /**
     * Uses the popup itself as the source, so every id is looked up in the popup's own view
     * hierarchy.
     */
    public DialogBottomDateView_ViewBinding(DialogBottomDateView target) {
        this(target, target);
    }

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the given
     * description when an id is missing, and the cast fails when the view has another type, so the
     * layout must hold every id listed here.
     */
    public DialogBottomDateView_ViewBinding(final DialogBottomDateView target, View source) {
        this.target = target;

        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.ivSelectYear = Utils.findRequiredViewAsType(source, R.id.iv_select_year, "field 'ivSelectYear'", ImageView.class);
        // The description names both the field and onClick, because this view serves as both.
        View viewLlSelectYear = Utils.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onClick'");
        target.llSelectYear = Utils.castView(viewLlSelectYear, R.id.ll_select_year, "field 'llSelectYear'", LinearLayout.class);
        // The raw view is kept so unbind can detach its listener after the target's fields are
        // nulled.
        this.viewLlSelectYear = viewLlSelectYear;
        // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
        // on sure or reset runs onClick once.
        viewLlSelectYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick's switch on getId tells the six
                // views apart.
                target.onClick(p0);
            }
        });

        target.tvSelectMonth = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
        target.ivSelectMonth = Utils.findRequiredViewAsType(source, R.id.iv_select_month, "field 'ivSelectMonth'", ImageView.class);
        View viewLlSelectMonth = Utils.findRequiredView(source, R.id.ll_select_month, "field 'llSelectMonth' and method 'onClick'");
        target.llSelectMonth = Utils.castView(viewLlSelectMonth, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
        this.viewLlSelectMonth = viewLlSelectMonth;
        viewLlSelectMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
        target.ivSelectDay = Utils.findRequiredViewAsType(source, R.id.iv_select_day, "field 'ivSelectDay'", ImageView.class);
        View viewLlSelectDay = Utils.findRequiredView(source, R.id.ll_select_day, "field 'llSelectDay' and method 'onClick'");
        target.llSelectDay = Utils.castView(viewLlSelectDay, R.id.ll_select_day, "field 'llSelectDay'", LinearLayout.class);
        this.viewLlSelectDay = viewLlSelectDay;
        viewLlSelectDay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.calendarMonth = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'calendarMonth'", DialogSingleMonth.class);
        // The view at calendar_day must be a DialogCalendarNew, or this cast throws.
        target.calendarDay = Utils.findRequiredViewAsType(source, R.id.calendar_day, "field 'calendarDay'", DialogCalendarNew.class);

        View viewTvReset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(viewTvReset, R.id.tv_reset, "field 'tvReset'", TextView.class);
        this.viewTvReset = viewTvReset;
        viewTvReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View viewTvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(viewTvCancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.viewTvCancel = viewTvCancel;
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View viewTvSure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(viewTvSure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.viewTvSure = viewTvSure;
        viewTvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.calendarYear = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendarYear'", DialogSingleYear.class);
    }

    @Override
    public void unbind() {
        DialogBottomDateView target = this.target;
        // Guards against a second unbind, since the first clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind hits the guard
        // above.
        this.target = null;

        target.tvSelectYear = null;
        target.ivSelectYear = null;
        target.llSelectYear = null;
        target.tvSelectMonth = null;
        target.ivSelectMonth = null;
        target.llSelectMonth = null;
        target.tvSelectDay = null;
        target.ivSelectDay = null;
        target.llSelectDay = null;
        target.calendarMonth = null;
        target.calendarDay = null;

        target.tvReset = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.calendarYear = null;

        // Removing each listener drops the anonymous class's reference to target, so the views no
        // longer keep the popup reachable.
        viewLlSelectYear.setOnClickListener(null);
        viewLlSelectYear = null;
        viewLlSelectMonth.setOnClickListener(null);
        viewLlSelectMonth = null;
        viewLlSelectDay.setOnClickListener(null);
        viewLlSelectDay = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }

    /**
     * Only the six click views are stored, because unbind needs just these to remove listeners.
     */
    private View viewLlSelectYear;
    private View viewLlSelectMonth;
    private View viewLlSelectDay;
    private View viewTvReset;
    private View viewTvCancel;
    private View viewTvSure;
}
