// Stand-in for XXPermissions' IPermission: written from this app's callers; one permission the app
// can ask for, with how to tell it is granted and, for special permissions, the settings screen.
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.Intent;

public interface IPermission {
    String getPermissionName();

    boolean isGranted(Context context);

    /** Settings screen that grants a special permission; null for a runtime permission. */
    Intent getSettingIntent(Context context);
}
