// Stand-in for jaeger's StatusBarUtil: written from this app's callers; makes the status bar
// transparent with the content drawn under it, through the Window.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    private static final int OFFSET_TAG = 0x7f5fa001;

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Transparent bar, and needOffsetView moved down by the status bar height (once). */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTransparent(activity);
        if (needOffsetView == null || needOffsetView.getTag(OFFSET_TAG) != null) {
            return;
        }
        ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
            needOffsetView.setLayoutParams(lp);
            needOffsetView.setTag(OFFSET_TAG, Boolean.TRUE);
        }
    }
}
