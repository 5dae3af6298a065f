// Stand-in for XXPermissions: written from this app's callers. Permissions already granted are
// reported at once (posted to the main thread); the others are asked for through the activity's
// ActivityResultRegistry: runtime ones with the platform's permission request, special ones by
// opening their settings screen and checking again on return. The callback runs once, on the main
// thread. Without an activity (e.g. an application context) nothing is asked and the current state
// is reported.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each request works on a copy of the permissions added so far and sorts the ones not yet granted
 * into runtime names and settings intents. The steps then run in a chain: one platform request for
 * all runtime names first, then each settings screen in list order. Each step gets its own
 * registry key, which is unregistered when its result arrives. Only after the last step is every
 * permission checked again and split into the two lists.
 */
public final class XXPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final List<IPermission> requested = new ArrayList<>(permissions);
        final ComponentActivity activity = findActivity(context);
        List<String> runtime = new ArrayList<>();
        final List<Intent> settings = new ArrayList<>();
        for (IPermission p : requested) {
            if (!p.isGranted(context)) {
                Intent intent = p.getSettingIntent(context);
                if (intent == null) {
                    runtime.add(p.getPermissionName());
                } else {
                    settings.add(intent);
                }
            }
        }
        if (activity == null || (runtime.isEmpty() && settings.isEmpty())) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(requested, callback);
                }
            });
            return;
        }
        final Runnable openSettings = new Runnable() {
            @Override
            public void run() {
                if (settings.isEmpty()) {
                    report(requested, callback);
                    return;
                }
                launch(activity, new ActivityResultContracts.StartActivityForResult(), settings.remove(0), this);
            }
        };
        if (runtime.isEmpty()) {
            openSettings.run();
        } else {
            launch(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), openSettings);
        }
    }

    /** Launches one request through a one-shot registry entry, then runs next. */
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      final Runnable next) {
        final List<ActivityResultLauncher<I>> holder = new ArrayList<>();
        holder.add(activity.getActivityResultRegistry().register("xxpermissions#" + KEYS.incrementAndGet(),
                contract, result -> {
                    holder.get(0).unregister();
                    next.run();
                }));
        holder.get(0).launch(input);
    }

    private void report(List<IPermission> requested, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission p : requested) {
            (p.isGranted(context) ? granted : denied).add(p);
        }
        callback.onResult(granted, denied);
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
