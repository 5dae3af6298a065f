/*
 * Extends RLRVView with one callback, orderRecycleCancel, that receives an RES result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

public interface RecycleBinView extends RLRVView {

    void orderRecycleCancel(RES res);
}
