/*
 * Binds SaleManageActivity's eight views into its fields and forwards clicks on ll_date and
 * iv_sale to its onClick through debouncing listeners. unbind clears the fields and the listeners
 * and may run only once; a second call throws IllegalStateException.
 */
package com.valnovan.farmer.ui.sale;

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
import com.valnovan.farmer.ui.widget.DragFloatActionButton;

public class SaleManageActivity_ViewBinding implements Unbinder {
    private SaleManageActivity target;

    /**
     * Untyped references to the two clickable views, kept so unbind can detach their listeners.
     */
    private View llDateView;
    private View ivSaleView;

    /**
     * Searches the whole decor view, so it must run after the content view is set.
     */
    public SaleManageActivity_ViewBinding(SaleManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws IllegalStateException if an id is missing under source or the view has
     * another class.
     */
    public SaleManageActivity_ViewBinding(final SaleManageActivity target, View source) {
        this.target = target;
        View view;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // Fetched untyped and then cast, because the untyped view is also stored in llDateView.
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        llDateView = view;
        llDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sale, "field 'ivSale' and method 'onClick'");
        target.ivSale = Utils.castView(view, R.id.iv_sale, "field 'ivSale'", DragFloatActionButton.class);
        ivSaleView = view;
        ivSaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleManageActivity target = this.target;
        // target is nulled first, so a repeated call fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvSaleCount = null;
        target.tvDate = null;
        target.llDate = null;
        target.llHead = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.ivSale = null;

        // Removing each listener drops its captured reference to the activity before the view
        // reference is released.
        llDateView.setOnClickListener(null);
        llDateView = null;
        ivSaleView.setOnClickListener(null);
        ivSaleView = null;
    }
}
