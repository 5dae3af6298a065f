/*
 * Extends BaseView with five void methods: bossBossSearch takes a BossBossSearchBean, and the two
 * add and two edit methods each take a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;

public interface CollectionDetailView extends BaseView {
    void bossBossSearch(BossBossSearchBean bossBossSearchBean);
    void bossAgentAdd(RES res);
    void bossAgentEdit(RES res);
    void bossPartnerAdd(RES res);
    void bossPartnerEdit(RES res);
}
