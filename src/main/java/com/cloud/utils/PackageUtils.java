/*
 * Reads this app's package info for its version name and code, and hands an APK file to the system
 * installer.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class PackageUtils {

    public static PackageInfo getAppPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up one's own package should not fail; if it does, callers get null and the
            // getters below fall back.
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getAppPackageInfo(context);
        // Never null: "" when the info or its name is missing.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getAppPackageInfo(context);
        // 0 when the package info could not be read.
        return info != null ? info.versionCode : 0;
    }

    /**
     * Opens the installer for apk, through the FileProvider "packageName.provider" on N and later.
     */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest; file URIs are
            // refused across apps from N on.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
            // Lets the installer read the content URI, which it otherwise could not open.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
