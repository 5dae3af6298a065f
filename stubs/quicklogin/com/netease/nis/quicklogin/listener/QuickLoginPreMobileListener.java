// Stand-in for NetEase QuickLogin's QuickLoginPreMobileListener: a listener of the one-key sign-in
// service (for the app's OneKeyLoginActivity).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
