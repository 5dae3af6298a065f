// Stand-in for XXPermissions' OnPermissionCallback: written from this app's callers.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** Every requested permission is in exactly one of the two lists. */
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
