/*
 * Fetches the weighing images for one order number and hands the data payload, cast to
 * WeightImgBean, to DealPhotoView's weightImage.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.view.DealPhotoView;
import com.valnovan.farmer.utils.NetEngine;

public class DealPhotoPresenter extends BasePresenter<DealPhotoView> {

    public void getWeightImg(String orderNo) {
        // Same service call as CommonFarmerDealPresenter.getWeightImg, but this one passes the
        // trailing true argument.
        requestNormalData(NetEngine.getService().weightImage(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.weightImage((WeightImgBean) res.getData());
                return false;
            }
        }, true);
    }
}
