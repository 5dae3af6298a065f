package com.valnovan.farmer.utils;

import android.text.TextUtils;

/**
 * Input checks.
 */
public class VerifyUtil {

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean phone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }
}
