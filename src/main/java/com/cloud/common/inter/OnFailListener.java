package com.cloud.common.inter;

/**
 * Called on the main thread when a request fails: with the server's response when isOk returned
 * false, or with an error envelope when the request itself failed. Never with null.
 */
public interface OnFailListener {

    void onFail(Res res);
}
