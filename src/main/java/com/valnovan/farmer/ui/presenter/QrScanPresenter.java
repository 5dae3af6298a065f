/*
 * Runs two lookups: fetching the image for a weight code and searching by a system number. Each
 * sends one request and passes its data to the view, cast to WeightImgBean or BossBossSearchBean.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.view.QrScanView;
import com.valnovan.farmer.utils.NetEngine;

public class QrScanPresenter extends BasePresenter<QrScanView> {
    public void getWeightImg(String weightCode){
        requestNormalData(NetEngine.getService().weightImage(weightCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean)res.getData());
                return false;
            }
        },true);
    }
    /**
     * Only this method registers an OnFailListener. A failed search therefore reaches the view
     * through fail, with the response cast to RES, while getWeightImg adds no failure handler of
     * its own.
     */
    public void bossBossSearch(String sysNo,String searchType,String tag){
        requestNormalData(NetEngine.getService().bossBossSearch(sysNo, searchType,tag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean)res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.fail((RES)res);
            }
        },true);
    }
}
