// Stand-in for XXPermissions' PermissionLists: written from this app's callers; the permissions the
// app asks for. Storage permissions that the platform no longer grants (write from API 30, read from
// API 33) count as granted there, since they gate nothing on those versions.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Runtime entries count as granted when the device's API level is at or above grantedFrom, or when
 * checkSelfPermission says so; with Integer.MAX_VALUE the level check never passes. The two
 * special entries count as granted below R and O respectively and otherwise ask the platform, and
 * their settings intents name this app's package.
 */
public final class PermissionLists {

    public static IPermission getCameraPermission() {
        return new Runtime(Manifest.permission.CAMERA, Integer.MAX_VALUE);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new Runtime(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.TIRAMISU);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new Runtime(Manifest.permission.WRITE_EXTERNAL_STORAGE, Build.VERSION_CODES.R);
    }

    public static IPermission getReadContactsPermission() {
        return new Runtime(Manifest.permission.READ_CONTACTS, Integer.MAX_VALUE);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new Runtime(Manifest.permission.ACCESS_FINE_LOCATION, Integer.MAX_VALUE);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new Runtime(Manifest.permission.ACCESS_COARSE_LOCATION, Integer.MAX_VALUE);
    }

    public static IPermission getManageExternalStoragePermission() {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return Manifest.permission.MANAGE_EXTERNAL_STORAGE;
            }

            @Override
            public boolean isGranted(Context context) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
            }

            @Override
            public Intent getSettingIntent(Context context) {
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
            }
        };
    }

    public static IPermission getRequestInstallPackagesPermission() {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return Manifest.permission.REQUEST_INSTALL_PACKAGES;
            }

            @Override
            public boolean isGranted(Context context) {
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || context.getPackageManager().canRequestPackageInstalls();
            }

            @Override
            public Intent getSettingIntent(Context context) {
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + context.getPackageName()));
            }
        };
    }

    /** A runtime permission; from API level grantedFrom on the platform no longer gates with it. */
    private static final class Runtime implements IPermission {
        private final String name;
        private final int grantedFrom;

        Runtime(String name, int grantedFrom) {
            this.name = name;
            this.grantedFrom = grantedFrom;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGranted(Context context) {
            return Build.VERSION.SDK_INT >= grantedFrom
                    || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public Intent getSettingIntent(Context context) {
            return null;
        }
    }
}
