/*
 * Loads one goods detail for GoodsDetailView and picks the endpoint by points type.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;
import com.valnovan.farmer.ui.view.GoodsDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {


    public void pointsExchange(String pointsType, String goodId, String userId) {

            // pointsType "1" requests xnbGoodsDetail and "2" requests goodsDetail. Any other value
            // sends nothing and the view gets no call, and a null pointsType makes the switch
            // throw NullPointerException.
            switch (pointsType) {
                case "1":
                    requestNormalData(NetEngine.getService().xnbGoodsDetail(goodId, userId), new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            // Both branches pass the data, cast to GoodsDetailBean, to the same
                            // view method, so the view cannot tell which endpoint answered.
                            view.goodsDetail((GoodsDetailBean) res.getData());
                            return false;
                        }
                    }, true);
                    break;

                case "2":
                    requestNormalData(NetEngine.getService().goodsDetail(goodId, userId), new OnAcceptResListener() {
                        @Override
                        public boolean onResAccept(Res res) {
                            view.goodsDetail((GoodsDetailBean) res.getData());
                            return false;
                        }
                    }, true);
                    break;

            }
    }

}
