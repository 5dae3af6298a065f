// Stand-in for NetEase QuickLogin (one-key sign-in through the carrier): SettingActivity holds a field
// of this type and the app's OneKeyLoginActivity needs tokens for /api/user/flashVerify/login. The
// real service needs a SIM, mobile data and NetEase's servers; this stand-in contacts nothing and
// hands out tokens of a fixed form numbered by a counter ("standin-yd-N" as YDToken, "standin-ac-N"
// as accessCode) and a masked number "***", on the main thread.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.concurrent.atomic.AtomicInteger;

public class QuickLogin {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String ydToken = "standin-yd-" + COUNTER.incrementAndGet();
        main.post(() -> listener.onGetMobileNumberSuccess(ydToken, "***"));
    }

    public void onePass(final QuickLoginTokenListener listener) {
        final int n = COUNTER.incrementAndGet();
        main.post(() -> listener.onGetTokenSuccess("standin-yd-" + n, "standin-ac-" + n));
    }
}
