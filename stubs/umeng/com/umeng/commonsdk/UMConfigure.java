// Stand-in for Umeng's UMConfigure: the real SDK contacts Umeng's servers and its push part loads
// native libraries that can't run under Robolectric on both Arm and x86, so init does nothing here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
