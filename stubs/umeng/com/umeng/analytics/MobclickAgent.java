// Stand-in for Umeng's MobclickAgent: the real SDK sends events to Umeng's servers (and loads native
// libraries that can't run under Robolectric on both Arm and x86), so these do nothing here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onKillProcess(Context context) {
    }
}
