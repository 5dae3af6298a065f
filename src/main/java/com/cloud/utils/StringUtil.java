/*
 * Parses the query part of a URL into a map of decoded names and values.
 */
package com.cloud.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class StringUtil {

    /**
     * Query parameters of url; empty when it has none.
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || !url.contains("?")) {
            return params;
        }
        // Everything after the first '?'; a later '?' stays part of the query text.
        String query = url.substring(url.indexOf('?') + 1);
        int hash = query.indexOf('#');
        // A fragment after '#' is dropped so it does not stick to the last value.
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                // Splits at the first '=', so "a=1&b=x%20y&c=d=e" gives a "1", b "x y", c "d=e"; a
                // repeated name keeps its last value.
                params.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            } else {
                params.put(Uri.decode(pair), "");
            }
        }
        return params;
    }
}
