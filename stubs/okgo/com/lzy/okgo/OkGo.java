// Stand-in for OkGo (3.x API): written from this app's callers; POST requests done with OkHttp 3,
// callbacks on the main thread.
// Redirect: when the Java system property "okgo.redirect" is set (e.g. "http://127.0.0.1:18080"),
// the scheme, host and port of every request URL are replaced with it and the path and query are
// kept, so that runs reach only this machine. Runs and tests must set it: the app's code names
// fixed remote hosts.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
