/*
 * Extends BaseView with two callbacks, each delivering a single bean: a SensorDetailBean and a
 * SensorMapBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.SensorDetailBean;
import com.valnovan.farmer.ui.bean.SensorMapBean;

public interface SensorDetailView extends BaseView {

    void sensorDetail(SensorDetailBean sensorDetailBean);
    void sensorMap(SensorMapBean sensorMapBean);
}
