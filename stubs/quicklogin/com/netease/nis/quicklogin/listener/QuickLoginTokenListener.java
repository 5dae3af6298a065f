// Stand-in for NetEase QuickLogin's QuickLoginTokenListener: a listener of the one-key sign-in
// service (for the app's OneKeyLoginActivity).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}
