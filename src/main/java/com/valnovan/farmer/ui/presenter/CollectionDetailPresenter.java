/*
 * Looks up a person by phone, name and trust flag, then links that person as an agent of a boss or
 * edits the existing link. Results go to CollectionDetailView. The search passes only the data
 * payload, as BossBossSearchBean, while add and edit pass the whole reply as RES.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.view.CollectionDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class CollectionDetailPresenter extends BasePresenter<CollectionDetailView> {
    /**
     * Unlike add and edit, this request omits the trailing true argument to requestNormalData.
     */
    public void bossBossSearch(String phone, String name, String isTrust) {
        requestNormalData(NetEngine.getService().bossBossSearch(phone, name, isTrust), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Takes the same three values as bossAgentEdit, which sends them to a separate service call.
     */
    public void bossAgentAdd(String bossId, String agentId, String isTrust) {
        requestNormalData(NetEngine.getService().bossAgentAdd(bossId, agentId, isTrust), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossAgentAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void bossAgentEdit(String bossId, String agentId, String isTrust) {
        requestNormalData(NetEngine.getService().bossAgentEdit(bossId, agentId, isTrust), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossAgentEdit((RES) res);
                return false;
            }
        }, true);

    }
}
