/*
 * Connects RechargeActivity's five view fields to their views and routes taps on the confirm view
 * to onClick(View). The confirm view is kept in tvSureView so unbind can detach its listener;
 * without that, the view could still call into an activity whose fields are null. A debouncing
 * listener passes quick repeated taps to onClick only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    private View tvSureView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        View view;
        // The same view is fetched once and used both for the field and for the click listener.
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
        RechargeActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtMoney = null;
        target.llBottom = null;
        target.main = null;
        target.tvSure = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
