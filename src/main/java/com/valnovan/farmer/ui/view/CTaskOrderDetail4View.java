package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;

/**
 * Paged RLRVView whose completed task orders arrive as an RLRES.
 */
public interface CTaskOrderDetail4View extends RLRVView {
    void completeTaskOrderList(RLRES res);
}
