package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

/**
 * Paged RLRVView taking the RES results of category deletion and addition.
 */
public interface CategoryManage2View extends RLRVView {
    void categoryDelete(RES res);

    void categoryAdd(RES res);
}
