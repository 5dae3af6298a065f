/*
 * Binds ChangeBuyCountActivity's title bar, count field and confirm button from the view tree, and
 * sends confirm clicks to the no-argument onViewClicked. unbind may be called once: it nulls those
 * fields and removes the confirm listener, and a second call throws IllegalStateException.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class ChangeBuyCountActivity_ViewBinding implements Unbinder {
    private ChangeBuyCountActivity target;

    private View tvSureClick;

    public ChangeBuyCountActivity_ViewBinding(ChangeBuyCountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBuyCountActivity_ViewBinding(final ChangeBuyCountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the message names the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
        View tv_sure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(tv_sure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Kept here so unbind can still clear the listener after the activity's field has been
        // nulled.
        tvSureClick = tv_sure;
        tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeBuyCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtCount = null;
        target.tvSure = null;

        tvSureClick.setOnClickListener(null);
        tvSureClick = null;
    }
}
