/*
 * Searches bosses and boss members for the collection screen and hands each result bean to the
 * view. Only the boss search registers a failure listener, which calls view.bossSearchFail so the
 * view can react when that request fails.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.BossMemberSearchBean;
import com.valnovan.farmer.ui.view.AddCollectionView;
import com.valnovan.farmer.utils.NetEngine;

public class AddCollectionPresenter extends BasePresenter<AddCollectionView> {


    /**
     * Uses the requestNormalData overload that takes both an accept and a fail listener, plus the
     * trailing true flag.
     */
    public void bossBossSearch(String bossName, String mobile, String regionNo) {
        requestNormalData(NetEngine.getService().bossBossSearch(bossName, mobile, regionNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.bossSearchFail();
            }
        }, true);

    }

    /**
     * Registers no fail listener, so view.bossMemberQuery runs only when the reply is accepted.
     */
    public void bossMemberQuery(String keyWord, String mobile, String userId, String regionNo) {
        requestNormalData(NetEngine.getService().bossMemberQuery(keyWord, mobile, userId, regionNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossMemberQuery((BossMemberSearchBean) res.getData());
                return false;
            }
        });
    }
}
