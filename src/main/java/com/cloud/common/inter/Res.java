package com.cloud.common.inter;

import android.content.Context;

/**
 * Response envelope. isOk both reports success (code "0") and reacts on screen to the code, so it
 * needs an Activity context.
 */
public interface Res<T> {

    T getData();

    String getMsg();

    String getCode();

    String getUserName();

    boolean isOk(Context context);
}
