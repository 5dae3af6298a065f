/*
 * Extends RLRVView and adds no methods of its own.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface ForRecordView extends RLRVView {

}
