/*
 * Extends RLRVView with one void method taking an RLRES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;

public interface PointsDetailView extends RLRVView {
    void integralFlow(RLRES rlres);
}
