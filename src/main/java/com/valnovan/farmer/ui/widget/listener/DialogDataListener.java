package com.valnovan.farmer.ui.widget.listener;

/**
 * Hands a value picked in a dialog or list back to its owner. Callers pass values of different
 * types (a price String, a bean, a Map), so data is a plain Object and the receiver casts it.
 */
public interface DialogDataListener {
    void onGetData(Object data, int position);
}
