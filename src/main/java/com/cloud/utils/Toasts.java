/*
 * Shows a short toast through the application context, so it does not hold on to the caller's
 * activity.
 */
package com.cloud.utils;

import android.content.Context;
import android.widget.Toast;

public class Toasts {

    public static void toast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
