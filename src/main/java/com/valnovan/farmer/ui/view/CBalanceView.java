package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.WeightBean;

/**
 * View callback taking a WeightBean with a weight reading.
 */
public interface CBalanceView extends BaseView {
    void getWeight(WeightBean weightBean);
}
