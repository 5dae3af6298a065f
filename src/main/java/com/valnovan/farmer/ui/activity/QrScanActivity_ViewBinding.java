/*
 * Connects QrScanActivity's three view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the window's decor view, and each lookup fails at
 * once if a view is missing or of the wrong type. unbind may run only once: a second call throws
 * because target is nulled on the first.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class QrScanActivity_ViewBinding implements Unbinder {
    private QrScanActivity target;

    public QrScanActivity_ViewBinding(QrScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        QrScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.zxingview = null;
        target.tvTip = null;
    }
}
