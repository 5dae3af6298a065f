/*
 * Fragment counterpart of BaseActivity: once the view exists it wires the SwipeRefreshLayout with
 * id refresh_layout to this fragment's onRefresh. It handles the spinner, error toasts, permission
 * checks and logout the same way. Every view lookup goes through getView, so calls made before the
 * view is created, or after it is destroyed, do nothing.
 */
package com.valnovan.farmer.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.utils.permission.PermissionUtils;
import com.cloud.widget.RxToast;
import com.hjq.permissions.permission.base.IPermission;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.OneKeyLoginActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's fragments: pull-to-refresh on the view with id refresh_layout, and
 * permission requests.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Wired here because the view only exists from this point; the fragment itself is the
            // listener.
            refreshLayout.setOnRefreshListener(this);
        }
    }

    private SwipeRefreshLayout getRefreshLayout() {
        View root = getView();
        // getView is null before the view is created and after it is destroyed, and the lookup
        // then returns null.
        View view = root != null ? root.findViewById(R.id.refresh_layout) : null;
        return view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : null;
    }

    /**
     * Stops the spinner after the subclass's onRefresh if it sent no request; otherwise the
     * request stops it when it ends.
     */
    @Override
    public void onRefresh() {
        View root = getView();
        // With no view there is no layout to stop and nothing to post to, so the check is skipped.
        if (root != null) {
            root.post(() -> {
                if (presenter == null || !presenter.isRequesting()) {
                    refresh(false);
                }
            });
        }
    }

    @Override
    public void refresh(boolean refresh) {
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refresh);
        }
    }

    /**
     * Clears the login and opens the login screen.
     */
    @Override
    public void goToLoginActivity() {
        Context context = getContext();
        // A detached fragment has no context to start an activity from, so it returns without
        // clearing the token.
        if (context == null) {
            return;
        }
        SPUtil.remove("token");
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        // These flags clear the whole task, so back cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener clickListener) {
        onErrorFail(code, null, clickListener);
    }

    @Override
    public void onErrorFail(int code, String msg, View.OnClickListener clickListener) {
        // 网络异常 (network error) is shown when the caller gives no message.
        RxToast.normal(msg != null ? msg : "网络异常");
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, IPermission... iPermissions) {
        checkPer(context, checkPerListener, Arrays.asList(iPermissions));
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, List<IPermission> iPermissions) {
        PermissionUtils.checkPer(context, checkPerListener, iPermissions);
    }
}
