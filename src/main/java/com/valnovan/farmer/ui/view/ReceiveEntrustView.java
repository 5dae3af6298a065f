/*
 * Adds no methods, so its whole contract is inherited from RLRVView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface ReceiveEntrustView extends RLRVView {

}
