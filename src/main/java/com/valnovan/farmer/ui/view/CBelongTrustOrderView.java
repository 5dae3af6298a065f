package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

/**
 * Paged RLRVView with one callback taking a task pre-confirm RES result.
 */
public interface CBelongTrustOrderView extends RLRVView {
    void taskPreConfirm(RES res);
}
