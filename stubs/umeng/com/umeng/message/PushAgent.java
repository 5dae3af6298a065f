// Stand-in for Umeng's PushAgent: the real push SDK contacts Umeng's servers and loads native
// libraries that can't run under Robolectric on both Arm and x86. register() hands the callback a
// stand-in device token ("standin-" + hex hash of the package name) on the main thread; the
// handlers set here are kept so that a run can drive them.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(final UPushRegisterCallback callback) {
        final String token = "standin-" + Integer.toHexString(context.getPackageName().hashCode());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
