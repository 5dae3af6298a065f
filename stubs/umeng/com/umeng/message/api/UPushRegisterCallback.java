// Stand-in for Umeng push's UPushRegisterCallback (the real push SDK contacts Umeng's servers and
// loads native libraries that can't run under Robolectric on both Arm and x86).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
