package com.cloud.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

/**
 * Short toasts with the application context, shown on the main thread.
 */
public class RxToast {

    private static final long EXIT_INTERVAL = 2000;
    private static long lastBackTime;

    /**
     * Ignores a null or empty message.
     */
    public static void normal(String msg) {
        if (TextUtils.isEmpty(msg) || BaseApp.getInstance() == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * The first call shows a hint and returns false; a second call within two seconds returns
     * true.
     */
    public static boolean doubleClickExit() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL) {
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        normal("再按一次退出程序");
        return false;
    }
}
