/*
 * Runs Android runtime permission requests through XXPermissions. The string-based checkPer first
 * drops every permission that ContextCompat already reports as granted, maps each missing name to
 * an IPermission through toPermission, and asks the library for only those. The list-based
 * checkPer passes its list straight to the library and reports either outcome through
 * OnPermissionCallBack.
 */
package com.cloud.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface OnGrantedListener {
        void onGranted();
    }

    /**
     * Calls listener once all the Android permissions named are granted, asking for the missing
     * ones first.
     */
    public static void checkPer(Context context, OnGrantedListener listener, String... permissions) {
        List<IPermission> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                IPermission p = toPermission(permission);
                // A missing permission that toPermission cannot map ends the whole call. No
                // request is made and listener is never called, even for the permissions that
                // could be mapped.
                if (p == null) {
                    return;
                }
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        XXPermissions.with(context).permissions(missing).request(new OnPermissionCallback() {
            @Override
            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                // On any denial the listener is simply not called, so callers of this overload get
                // no denial signal.
                if (deniedList.isEmpty()) {
                    listener.onGranted();
                }
            }
        });
    }

    /**
     * onGranted when every permission is granted, otherwise onDenyed with the denied ones.
     */
    public static void checkPer(Context context, OnPermissionCallBack checkPerListener, List<IPermission> iPermissions) {
        XXPermissions.with(context).permissions(iPermissions).request(new OnPermissionCallback() {
            @Override
            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                if (deniedList.isEmpty()) {
                    checkPerListener.onGranted(grantedList);
                } else {
                    checkPerListener.onDenyed(deniedList);
                }
            }
        });
    }

    /**
     * Only the two external-storage names are mapped; any other name yields null.
     */
    private static IPermission toPermission(String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return PermissionLists.getReadExternalStoragePermission();
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return PermissionLists.getWriteExternalStoragePermission();
            default:
                return null;
        }
    }
}
