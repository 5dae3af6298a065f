/*
 * Attaches ChangePayPasswordActivity's nine bound views by id. Clicks on the get-code and complete
 * buttons both go to the single onViewClicked(View), which switches on the clicked view's id.
 * Every lookup is required and throws when an id is absent, so the content view must be in place
 * first. unbind then nulls all nine fields and detaches both click listeners, and may be called
 * only once.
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

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
    private ChangePayPasswordActivity target;

    private View tvGetCodeClick;
    private View tvCompleteClick;

    /**
     * Searches the whole window through the decor view rather than a caller-supplied root.
     */
    public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        View tv_get_code = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(tv_get_code, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeClick = tv_get_code;
        // ButterKnife's debouncing listener drops further clicks, on this or any other debouncing
        // listener, until the main thread re-enables it after the current click.
        tv_get_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.edtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edt_current_password, "field 'edtCurrentPassword'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_password_again, "field 'edtPasswordAgain'", EditText.class);
        View tv_complete = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(tv_complete, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteClick = tv_complete;
        tv_complete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of unbind use it, while
        // a repeat call sees null and throws.
        ChangePayPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtCode = null;
        target.tvGetCode = null;
        target.llCode = null;
        target.edtCurrentPassword = null;
        target.edtPassword = null;
        target.edtPasswordAgain = null;
        target.tvComplete = null;
        target.tvTips = null;

        // Listeners are removed through the stored views because the activity's fields were nulled
        // just above.
        tvGetCodeClick.setOnClickListener(null);
        tvGetCodeClick = null;
        tvCompleteClick.setOnClickListener(null);
        tvCompleteClick = null;
    }
}
