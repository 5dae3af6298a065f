package com.cloud.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime = -INTERVAL;

    /**
     * True when the click is allowed, i.e. at least a second has passed since the last allowed
     * click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
