package com.valnovan.farmer.utils;

import android.text.TextUtils;

public class NumberUtils {

    /**
     * Server fields may be null, empty or not a number; those all count as 0.
     */
    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
