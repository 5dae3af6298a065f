/*
 * Extends BaseView with one callback that hands a PointsExchangeBean to the implementing screen.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;

public interface PointsExchangeView extends BaseView {

    void pointsExchange(PointsExchangeBean pointsExchangeBean);
}
