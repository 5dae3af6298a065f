/*
 * Queries about installed packages and the store: whether this app is a debuggable build, whether
 * a package is installed, and opening a package's store page.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtils {

    public static boolean isApkInDebug(Context context) {
        // True when the manifest flags mark this app as debuggable, as a debug build is by
        // default.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the package is installed.
     */
    public static boolean isAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store page of the package.
     */
    public static void openApplicationMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Null when no installed app handles the market scheme; a toast replaces the
        // ActivityNotFoundException that starting it would cause.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toasts.toast(context, "未找到应用市场");
        }
    }
}
