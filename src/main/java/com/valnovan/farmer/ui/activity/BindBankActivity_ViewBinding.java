/*
 * Wires the views of a bank-binding screen into BindBankActivity's fields, and sends clicks on the
 * bank row and the confirm button to the activity's onViewClicked(View). The constructor looks up
 * each required view by id in the source tree and casts it to the field's type. It also keeps the
 * two clickable views so unbind can detach their listeners. unbind may be called once after
 * construction: it clears the activity's fields and listeners, and a second call throws.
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

public class BindBankActivity_ViewBinding implements Unbinder {
    private BindBankActivity target;

    private View llBankClick;
    private View tvSureClick;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public BindBankActivity_ViewBinding(BindBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_num, "field 'edtBankNum'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        View ll_bank = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
        target.llBank = Utils.castView(ll_bank, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
        llBankClick = ll_bank;
        // Both listeners pass the clicked view to the same method, so onViewClicked must tell the
        // bank row and the confirm button apart by the view's id.
        ll_bank.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tv_sure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(tv_sure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClick = tv_sure;
        tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind fail fast
        // with IllegalStateException instead of touching fields that are already cleared.
        BindBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvBankName = null;
        target.edtName = null;
        target.edtBankNum = null;
        target.llBottom = null;
        target.llBank = null;
        target.tvSure = null;

        llBankClick.setOnClickListener(null);
        llBankClick = null;
        tvSureClick.setOnClickListener(null);
        tvSureClick = null;
    }
}
