package com.valnovan.farmer.wxapi;

import android.app.Activity;
import android.content.Context;

/**
 * The WeChat callback screens close themselves with {@code if (!isExistence(this)) finish();}.
 */
public class ExistenceUtils {

    /**
     * True once the activity is already finishing or destroyed (nothing left to close), false
     * while it is alive. A context that is not an activity gives false.
     */
    public static boolean isExistence(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
