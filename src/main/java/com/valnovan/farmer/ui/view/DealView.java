/*
 * Extends BaseView with ten void methods, the most of any interface here. Beans arrive through
 * orderFarmerList, bossBossSearch, tempDetail, orderCreate and getUser. checkPayPwd,
 * checkPayPwdFail, payFail, orderManualPayment and fail each take a RES, so an implementation
 * handles each of these outcomes in its own method body.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.FarmerListBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.OrderCreateBean;
import com.valnovan.farmer.ui.bean.TempDetailBean;

import java.util.ArrayList;

public interface DealView extends BaseView {
    void orderFarmerList(ArrayList<FarmerListBean> farmerListBeans);
    void bossBossSearch(BossBossSearchBean bossBossSearchBean);
    void tempDetail(TempDetailBean tempDetailBean);
    void orderCreate(OrderCreateBean orderCreateBean);
    void checkPayPwd(RES res);
    void checkPayPwdFail(RES res);
    void payFail(RES res);
    void orderManualPayment(RES res);
    void getUser(LoginInfoBean loginInfoBean);
    void fail(RES res);
}
