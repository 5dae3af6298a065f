// Stand-in for OkGo's StringCallback: written from this app's callers; both methods run on the main
// thread. onError gets the body of a non-2xx reply, or a null body after a failure.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
