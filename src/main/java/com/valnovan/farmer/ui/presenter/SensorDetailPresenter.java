/*
 * Fetches a sensor's detail by id and the sensor map around a coordinate, casts each payload to
 * its bean and hands it to SensorDetailView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.SensorDetailBean;
import com.valnovan.farmer.ui.bean.SensorMapBean;
import com.valnovan.farmer.ui.view.SensorDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class SensorDetailPresenter extends BasePresenter<SensorDetailView> {

    /**
     * 获取传感器详情
     * @param id 传感器id
     */
    public void sensorDetail(String id){
        // The detail call omits the trailing true argument that the map call passes, so the two
        // use different requestNormalData overloads.
        requestNormalData(NetEngine.getService().sensorDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sensorDetail((SensorDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * 获取传感器地图
     * @param left 经度
     * @param bottom 纬度
     */
    public void sensorMap(String left, String bottom){
        // Longitude and latitude arrive as strings and are forwarded without being parsed or
        // checked here.
        requestNormalData(NetEngine.getService().sensorMap(left,bottom), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload is cast to SensorMapBean, so any other payload type throws
                // ClassCastException.
                view.sensorMap((SensorMapBean) res.getData());
                return false;
            }
        },true);
    }
}
