/*
 * Links DialogBottomList's fields to views under a source view and sends clicks on the close and
 * sure views to target.onClick through Butter Knife's debouncing listener. unbind nulls the four
 * bound fields, removes both click listeners and throws IllegalStateException if called again.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogBottomList_ViewBinding implements Unbinder {
    private DialogBottomList target;

    /**
     * Uses the popup itself as the source, so the ids are looked up in its own view hierarchy.
     */
    public DialogBottomList_ViewBinding(DialogBottomList target) {
        this(target, target);
    }

    public DialogBottomList_ViewBinding(final DialogBottomList target, View source) {
        this.target = target;

        // Throws IllegalStateException naming this description if the layout lacks iv_close, and
        // the cast that follows fails if that view is not an ImageView.
        View viewIvClose = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(viewIvClose, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.viewIvClose = viewIvClose;
        viewIvClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rvSaleSession = Utils.findRequiredViewAsType(source, R.id.rv_sale_session, "field 'rvSaleSession'", RecyclerView.class);

        // The sure view gets a listener too, so its clicks reach onClick, which has no case for
        // it.
        View viewTvSure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(viewTvSure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.viewTvSure = viewTvSure;
        viewTvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogBottomList target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.rvSaleSession = null;
        target.tvSure = null;
        target.tvTitle = null;

        // Detaching the listeners drops their reference to the popup, so the kept views no longer
        // hold it.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }

    private View viewIvClose;
    private View viewTvSure;
}
