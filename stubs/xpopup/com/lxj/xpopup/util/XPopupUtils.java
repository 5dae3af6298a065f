// Stand-in for XPopup's XPopupUtils: written from this app's callers.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** Screen height in px. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
