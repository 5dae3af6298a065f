/*
 * Looks up CategoryManage2Activity's eight view fields in its layout and sends clicks on the
 * add-category and confirm views to the activity's onViewClicked. The clicked view is passed
 * along, so that one handler can tell the two apart. The binding also keeps its own references to
 * the two clickable views, because unbind nulls the activity fields first and then removes the
 * listeners through these references. Construct it only after the content view is set; unbind may
 * run only once.
 */
package com.valnovan.farmer.ui.collection;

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
import com.valnovan.farmer.ui.widget.SearchView;

/**
 * Binds CategoryManage2Activity's views from the inflated layout and wires two click targets to
 * onViewClicked. unbind() reverses both steps.
 */
public class CategoryManage2Activity_ViewBinding implements Unbinder {
    private CategoryManage2Activity target;

    /**
     * References to the clickable views, used only to detach their listeners in unbind.
     */
    private View tvAddCategoryView;
    private View tvSureView;

    public CategoryManage2Activity_ViewBinding(CategoryManage2Activity target) {
        // Uses the decor view as the root, so every id must be present in the window's content.
        this(target, target.getWindow().getDecorView());
    }

    public CategoryManage2Activity_ViewBinding(final CategoryManage2Activity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The message names both the field and the method, so a missing view shows which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
        // castView checks that the view found above is a TextView before it is stored.
        target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
        tvAddCategoryView = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still being handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm is bound the same way and goes to the same onViewClicked, distinguished by the
        // view passed.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain lookup by type, with no listener attached.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CategoryManage2Activity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sv = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.llBottom = null;
        target.tvAddCategory = null;
        target.tvSure = null;
        target.llSearch = null;

        // Listeners are removed so that the views no longer call into the unbound activity.
        tvAddCategoryView.setOnClickListener(null);
        tvAddCategoryView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
