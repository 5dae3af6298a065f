package com.cloud.common.inter;

/**
 * Called on the main thread with a response whose isOk returned true. Returning true tells the
 * list request that the response is consumed, so the base does not bind it.
 */
public interface OnAcceptResListener<T> {

    boolean onResAccept(Res<T> res);
}
