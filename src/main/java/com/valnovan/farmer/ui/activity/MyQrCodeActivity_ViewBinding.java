/*
 * Fills MyQrCodeActivity's five view fields from the layout and clears them in unbind(); there are
 * no click bindings.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds MyQrCodeActivity's views from the inflated layout. unbind() reverses it.
 */
public class MyQrCodeActivity_ViewBinding implements Unbinder {
    private MyQrCodeActivity target;

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
        // Binds against the window's decor view, so the activity must have set its content first.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; ivAvatar must be a
        // RoundImageView.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // Unbinding twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivAvatar = null;
        target.tvPhone = null;
        target.tvName = null;
        target.ivQrCode = null;
    }
}
