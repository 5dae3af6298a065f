/*
 * Extends BaseView with four void methods taking a LoginInfoBean, a NotReadMsgBean, a
 * FarmerMyInitBean and a RES; updateInfo has the same signature as in EditInfoView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.FarmerMyInitBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.NotReadMsgBean;

public interface MineView extends BaseView {
    void getUser(LoginInfoBean loginInfoBean);
    void getNotReadMsg(NotReadMsgBean notReadMsgBean);
    void farmerMyInit(FarmerMyInitBean farmerMyInitBean);
    void updateInfo(RES res);
}
