/*
 * Connects GroupListActivity's annotated fields to views found by id under the given root, and
 * routes the create button's clicks to the activity's onClick; unbind reverses both. The
 * one-argument constructor uses the window's decor view as that root, so the content layout must
 * already be set or the required lookups fail.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class GroupListActivity_ViewBinding implements Unbinder {
    private GroupListActivity target;

    /**
     * Kept only so unbind can detach the click listener from the create button.
     */
    private View tvCreateView;

    public GroupListActivity_ViewBinding(GroupListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        View view;
        // The create view is looked up once and serves both the field cast and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        tvCreateView = view;
        // The debouncing listener filters out repeated clicks that arrive in quick succession
        // before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupListActivity target = this.target;
        // A second unbind call throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvCreate = null;
        target.llBottom = null;

        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
    }
}
