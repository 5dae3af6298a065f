package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.TaskInitBean;

/**
 * Paged RLRVView with one callback taking a TaskInitBean.
 */
public interface CBelongTrustOrder2View extends RLRVView {
    void taskInit(TaskInitBean bean);
}
