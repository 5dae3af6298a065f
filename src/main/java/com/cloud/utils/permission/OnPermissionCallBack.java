package com.cloud.utils.permission;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Result of checkPer: onGranted when every permission was granted, otherwise onDenyed with the
 * denied ones.
 */
public interface OnPermissionCallBack {

    void onGranted(List<IPermission> permissions);

    void onDenyed(List<IPermission> permissions);
}
