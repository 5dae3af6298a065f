/*
 * Extends RLRVView with callbacks that receive an ArrayList of BossAgentBean through
 * feeFlowUserList and an RES result through bossAgentRemove.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossAgentBean;

import java.util.ArrayList;

public interface SelectCollectionView extends RLRVView {

    void feeFlowUserList(ArrayList<BossAgentBean> bossAgentList);
    void bossAgentRemove(RES res);
}
