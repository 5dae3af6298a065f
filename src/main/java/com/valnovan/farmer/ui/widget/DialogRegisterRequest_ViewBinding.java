/*
 * Attaches DialogRegisterRequest to its layout. The constructor stores twelve views in the
 * dialog's fields; for the close, select and sure views it also keeps a private reference and
 * installs a debouncing listener that forwards to the dialog's onClick. unbind() nulls the
 * dialog's fields, then uses the private references to remove those listeners. It can run once;
 * any later call throws.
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

/**
 * Binds DialogRegisterRequest's views from the inflated layout and wires three click targets to
 * onClick. unbind() reverses both steps.
 */
public class DialogRegisterRequest_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a null here marks the binding as released.
     */
    private DialogRegisterRequest target;

    /**
     * Private copies of the three clickable views, so their listeners can still be removed after
     * the dialog's fields are nulled.
     */
    private View ivCloseView;
    private View llSelectView;
    private View tvSureView;

    /**
     * Binds from the dialog itself: being a View, it is also the root searched for every id.
     */
    public DialogRegisterRequest_ViewBinding(DialogRegisterRequest target) {
        this(target, target);
    }

    /**
     * Each id must exist under source with the expected class, or the lookup throws with the
     * quoted description naming the field.
     */
    public DialogRegisterRequest_ViewBinding(final DialogRegisterRequest target, View source) {
        this.target = target;

        View view;
        target.ivMarketSelect = Utils.findRequiredViewAsType(source, R.id.iv_market_select, "field 'ivMarketSelect'", ImageView.class);
        target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llIndex2 = Utils.findRequiredViewAsType(source, R.id.ll_index2, "field 'llIndex2'", LinearLayout.class);
        target.llIndex3 = Utils.findRequiredViewAsType(source, R.id.ll_index3, "field 'llIndex3'", LinearLayout.class);
        target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener ignores a tap that comes before clicks are re-enabled on the
        // next main-thread post, so a double tap on close, select or sure reaches onClick once.
        // onClick must branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
        target.llIndex1 = Utils.findRequiredViewAsType(source, R.id.ll_index1, "field 'llIndex1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogRegisterRequest target = this.target;
        // Clearing target first makes any repeated call fail here instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMarketSelect = null;
        target.tvMarket = null;
        target.tvTip = null;
        target.llIndex2 = null;
        target.llIndex3 = null;
        target.tvTip3 = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.llSelect = null;
        target.llMarket = null;
        target.llIndex1 = null;
        target.tvSure = null;

        // Detaching the listeners drops the captured dialog from the views, so a view kept alive
        // elsewhere cannot call onClick on a dialog whose fields are already null.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llSelectView.setOnClickListener(null);
        llSelectView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
