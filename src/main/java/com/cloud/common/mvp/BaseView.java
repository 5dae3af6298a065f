package com.cloud.common.mvp;

import android.content.Context;
import android.view.View;

import com.cloud.utils.permission.OnPermissionCallBack;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * View side of a presenter. Non-generic, so the members stay unerased in screens that extend the
 * raw BaseActivity.
 */
public interface BaseView {

    Context getContext();

    /**
     * false stops the pull-to-refresh spinner.
     */
    void refresh(boolean refresh);

    void goToLoginActivity();

    /**
     * The request itself failed (network, HTTP status or parse error).
     */
    void onErrorFail(int code, View.OnClickListener clickListener);

    void onErrorFail(int code, String msg, View.OnClickListener clickListener);

    void checkPer(Context context, OnPermissionCallBack checkPerListener, IPermission... iPermissions);

    void checkPer(Context context, OnPermissionCallBack checkPerListener, List<IPermission> iPermissions);
}
