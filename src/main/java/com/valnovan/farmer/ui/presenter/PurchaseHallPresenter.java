/*
 * getData loads pages of the farmer purchase list, using filters from the view's parameter map.
 * featureList and getPurchaseCategory each fetch one more list and pass it to the view as a raw
 * ArrayList. All three methods go through NetEngine's service.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.view.PurchaseHallView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class PurchaseHallPresenter extends RLRVPresenter<PurchaseHallView> {
    @Override
    public void getData() {
        // Map keys and argument names differ: "feature" becomes featureCode, "marketId" becomes
        // term and "categoryName" becomes findType. They are sent in that order after the two sort
        // values.
        Map<String,String> params= (Map)view.getParams_2();
        String featureCode= params.get("feature");
        String sortName=params.get("sortName");
        String sortOrder=params.get("sortOrder");
        String term=params.get("marketId");
        String findType=params.get("categoryName");
        // The response goes to the view whole, cast to RLRES, along with the inherited page and
        // pageSize sent as strings.
        requestNormalListData(NetEngine.getService().purchaseFarmerList(featureCode,sortName,sortOrder,term,findType , page+"", pageSize+""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.purchaseFarmerList((RLRES)res);
                return false;
            }
        });
    }
    /**
     * term is sent as given; nothing here links it to the marketId used by getData.
     */
    public void featureList(String term){
        requestNormalData(NetEngine.getService().featureList(term), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.featureList((ArrayList) res.getData());
                return false;
            }
        });
    }
    public void getPurchaseCategory(){
        requestNormalData(NetEngine.getService().getPurchaseCategory(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getPurchaseCategory((ArrayList) res.getData());
                return false;
            }
        });
    }
}
