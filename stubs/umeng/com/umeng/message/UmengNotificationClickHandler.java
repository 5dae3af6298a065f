// Stand-in for Umeng push's UmengNotificationClickHandler (the real push SDK contacts Umeng's servers
// and loads native libraries that can't run under Robolectric on both Arm and x86). Nothing calls it
// by itself: a run drives it through PushAgent.getInstance(ctx).getNotificationClickHandler().
// launchApp opens the app's launcher activity; the others do nothing unless overridden.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
