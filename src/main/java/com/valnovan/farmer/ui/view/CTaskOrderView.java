package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;

/**
 * Paged list view extending RLRVView with no extra callbacks.
 */
public interface CTaskOrderView extends RLRVView {
}
