/*
 * Collects string, Parcelable and Parcelable-list extras into one Bundle through chained calls.
 */
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fluent Bundle builder: new BUN().putString(k, v).ok().
 */
public class BUN {

    private final Bundle bundle = new Bundle();

    public BUN putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BUN putP(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BUN putPARR(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    /**
     * Returns the builder's own Bundle, so puts made afterwards still change it.
     */
    public Bundle ok() {
        return bundle;
    }
}
