// Stand-in for Umeng push's UmengMessageHandler (the real push SDK contacts Umeng's servers and loads
// native libraries that can't run under Robolectric on both Arm and x86). Nothing calls it by itself:
// a run drives it through PushAgent.getInstance(ctx).getMessageHandler().
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
