/*
 * Fills ForSuccessActivity's four view fields and sends clicks on the view with id tv_sure, stored
 * in tvSeeOrder, to the activity's onViewClicked. unbind nulls the fields, removes that listener
 * through the binding's own reference, and may run only once.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds ForSuccessActivity's views from the inflated layout and wires one click target to
 * onViewClicked. unbind() reverses both steps.
 */
public class ForSuccessActivity_ViewBinding implements Unbinder {
    private ForSuccessActivity target;

    /**
     * Kept so that unbind can remove the listener after tvSeeOrder has been nulled.
     */
    private View tvSeeOrderView;

    public ForSuccessActivity_ViewBinding(ForSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForSuccessActivity_ViewBinding(final ForSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // The field tvSeeOrder is bound to the view with id tv_sure, so the layout id and the
        // field name differ here.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSeeOrder' and method 'onViewClicked'");
        target.tvSeeOrder = Utils.castView(view, R.id.tv_sure, "field 'tvSeeOrder'", TextView.class);
        tvSeeOrderView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed, since only one view routes to this method.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForSuccessActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTip = null;
        target.tvLabel = null;
        target.tvSeeOrder = null;

        // Detaching the listener stops the view from calling into the unbound activity.
        tvSeeOrderView.setOnClickListener(null);
        tvSeeOrderView = null;
    }
}
