// Stand-in for Umeng push's UmengNotifyClick (vendor-channel notification taps): the real push SDK
// contacts Umeng's servers and loads native libraries that can't run under Robolectric on both Arm
// and x86. onCreate/onNewIntent read the message from the Intent's String extra "body" (the message
// JSON); when there is one, onMessage gets it on the main thread.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent != null ? intent.getStringExtra("body") : null;
        if (body == null) {
            return;
        }
        try {
            final UMessage message = new UMessage(new JSONObject(body));
            new Handler(Looper.getMainLooper()).post(() -> onMessage(message));
        } catch (Exception ignored) {
            // not a message
        }
    }

    public abstract void onMessage(UMessage msg);
}
