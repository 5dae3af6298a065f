/*
 * Static wrappers over one private SharedPreferences file of the application, with fixed defaults
 * for absent keys.
 */
package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.common.BaseApp;

/**
 * SharedPreferences of the application. A missing string is "", a missing boolean false.
 */
public class SPUtil {

    private static final String NAME = "cloud_sp";

    private static SharedPreferences sp() {
        // Depends on BaseApp.onCreate having set the instance; called before that, getInstance is
        // null and this throws.
        return BaseApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; reads in this process see the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
