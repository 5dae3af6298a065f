/*
 * Pages the boss address book for a list screen and sends single address edits. getData reads the
 * search keyword from the view's params map and leaves page and pageSize to the RLRVPresenter
 * base.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.view.AddressBookView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.Map;

public class AddressBookPresenter extends RLRVPresenter<AddressBookView> {


    @Override
    public void getData() {
        // view.getParams_2 must return a Map; a missing keyWords entry yields null, which is sent
        // as the keyword.
        Map<String,Object> map = (Map<String, Object>) view.getParams_2();
        String keyWords = (String) map.get("keyWords");
        requestNormalListData(NetEngine.getService().bossAddressList(keyWords, page + "", pageSize + ""));
    }

    /**
     * Passes the nine fields unchanged with addrId last, and returns the reply to view.editAddress
     * cast to RES.
     */
    public void editAddress(String bossName, String mobile, String categoryName, String areaName, String addrTypeCode, String count, String remark, String fullAddr, String addrId) {

        requestNormalData(NetEngine.getService().bossAddressEdit(bossName, mobile, categoryName, areaName, addrTypeCode, count, remark, fullAddr, addrId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.editAddress((RES) res);
                        return false;
                    }
                }, true);
    }
}
