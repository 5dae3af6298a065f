/*
 * Fills in the hooks of the common base activity for this app's screens. refresh and onRefresh
 * share a lookup of the SwipeRefreshLayout by id, so a screen without one ignores both.
 * initButterKnife and destroyButterKnife pair up around one Unbinder field. Request errors become
 * a toast, permission checks go through PermissionUtils, and goToLoginActivity and
 * removeRestoredFragments are helpers that subclasses call.
 */
package com.valnovan.farmer.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: Butter Knife binding, a white status bar with dark icons,
 * pull-to-refresh on the view with id refresh_layout, and permission requests.
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> {

    protected final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    /**
     * Stops the spinner after the subclass's onRefresh if it sent no request; otherwise the
     * request stops it when it ends.
     */
    @Override
    public void onRefresh() {
        View body = getWindow().getDecorView();
        // Posting defers the check until the whole subclass override has returned; RVActivity
        // calls super first and only then starts getData, so an immediate check would not yet see
        // the request.
        body.post(() -> {
            if (presenter == null || !presenter.isRequesting()) {
                refresh(false);
            }
        });
    }

    @Override
    public void refresh(boolean refresh) {
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        // Looked up on every call, so it returns null when the layout has no such view or when a
        // view with that id is not a SwipeRefreshLayout.
        View view = findViewById(R.id.refresh_layout);
        return view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : null;
    }

    @Override
    protected FrameLayout getBody() {
        // android.R.id.content is the frame that holds the content view.
        return findViewById(android.R.id.content);
    }

    @Override
    protected void initButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        // The null check skips unbinding before a bind and unbinding twice; the binding's unbind
        // throws when it is called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void setStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        // Light status bars means dark icons, which keeps them visible on the white bar.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    /**
     * Clears the login and opens the login screen.
     */
    @Override
    public void goToLoginActivity() {
        SPUtil.remove("token");
        Intent intent = new Intent(this, OneKeyLoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back from the
        // login screen cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onErrorFail(int code, View.OnClickListener clickListener) {
        // A null msg makes the three-argument version show its default text; that version uses
        // neither code nor clickListener.
        onErrorFail(code, null, clickListener);
    }

    @Override
    public void onErrorFail(int code, String msg, View.OnClickListener clickListener) {
        // 网络异常 (network error) is shown when the caller gives no message.
        RxToast.normal(msg != null ? msg : "网络异常");
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, IPermission... iPermissions) {
        // Arrays.asList wraps the varargs array in a fixed-size list for the list overload.
        checkPer(context, checkPerListener, Arrays.asList(iPermissions));
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack checkPerListener, List<IPermission> iPermissions) {
        PermissionUtils.checkPer(context, checkPerListener, iPermissions);
    }

    /**
     * Drops the fragments restored into containerId, so that a screen adding its own fresh ones
     * does not show both.
     */
    protected void removeRestoredFragments(int containerId) {
        // All removals go into one transaction that is committed once after the loop; with no
        // match an empty transaction is committed.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // For a fragment added to a container, getId returns that container's id, so this
            // picks the fragments in containerId.
            if (fragment.getId() == containerId) {
                restored.remove(fragment);
            }
        }
        // commitAllowingStateLoss does not throw if the state is already saved; the removal may
        // then be lost on a later restore.
        restored.commitAllowingStateLoss();
    }
}
