/*
 * Extends RLRVView with one extra callback, getHeadData, that receives an RLRES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;

public interface TallyBook2View extends RLRVView {

    void getHeadData(RLRES res);
}
