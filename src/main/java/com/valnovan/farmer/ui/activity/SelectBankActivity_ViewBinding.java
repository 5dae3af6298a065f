/*
 * Connects SelectBankActivity's annotated view fields to views found in a source view, and routes
 * clicks on the bottom bar to the activity's onClick through a debouncing listener. The
 * single-argument constructor uses the window's decor view as the source. unbind clears those
 * fields and the listener and may run only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
    private SelectBankActivity target;

    /**
     * Kept apart from the activity's field so unbind can still reach the view to remove its click
     * listener after that field is nulled.
     */
    private View llBottomView;

    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // Looked up without a type first because the same view serves both the llBottom field and
        // the click binding.
        View view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        llBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectBankActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvBank = null;
        target.refreshLayout = null;
        target.llBottom = null;

        llBottomView.setOnClickListener(null);
        llBottomView = null;
    }
}
