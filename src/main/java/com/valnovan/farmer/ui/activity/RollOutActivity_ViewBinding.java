/*
 * Connects RollOutActivity's seven view fields to their views and routes taps on the confirm view
 * to onClick(). That method takes no argument, so the clicked view is dropped. The one-argument
 * constructor searches the window's decor view, and each required lookup fails if its id is
 * missing or the view has the wrong type. unbind clears every field, detaches the kept
 * confirm-view listener and may run only once.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class RollOutActivity_ViewBinding implements Unbinder {
    private RollOutActivity target;

    private View tvSureView;

    public RollOutActivity_ViewBinding(RollOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RollOutActivity_ViewBinding(final RollOutActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.llSelectBank = Utils.findRequiredViewAsType(source, R.id.ll_select_bank, "field 'llSelectBank'", LinearLayout.class);
        View view;
        // Fetched once, then cast for tvSure and kept in tvSureView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_money, "field 'tvUseMoney'", TextView.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    }

    @Override
    public void unbind() {
        RollOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivBankLogo = null;
        target.tvBankNum = null;
        target.llSelectBank = null;
        target.tvSure = null;
        target.tvUseMoney = null;
        target.edtMoney = null;

        // Detaching here stops a late tap from calling onClick on an activity whose fields were
        // just nulled.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
