/*
 * Lists orders for batch pricing, checks the payment password and submits a price offer for
 * orders. getData builds the order query from keyWords, bossPhone and categoryName in the view's
 * params map. checkPayPwd reports success and failure on separate view callbacks, and orderOffer
 * sends price, freight and the password with the order ids.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.view.BatchPriceView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class BatchPricePresenter extends RLRVPresenter<BatchPriceView> {


    @Override
    public void getData() {
        // The params map must be present; any absent key becomes a null argument to orderList.
        Map<String,Object> map = (Map<String, Object>) view.getParams_2();
        String keyWords = (String) map.get("keyWords");
        String bossPhone = (String) map.get("bossPhone");
        String categoryName = (String) map.get("categoryName");

        // Requests page number page with a fixed page size of "1000" rather than the pageSize
        // field, and fills the six leading filters with empty strings.
        requestNormalListData(NetEngine.getService().orderList("","","","","","","2",page+"","1000",keyWords,bossPhone,categoryName,"0"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    /**
     * orderIds travels as a single string, and the reply's OrderOfferBean goes to view.orderOffer.
     */
    public void orderOffer(String orderIds,String price,String freight,String paymentPassword){
        requestNormalData(NetEngine.getService().orderOffer(orderIds, price, freight, paymentPassword), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        },true);
    }

    public void checkPayPwd(String payPwd){
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // The failure reply is also cast to RES before it reaches the view.
                view.checkPayPwdFail((RES) res);
            }
        });
    }
}
