package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.CategoryListBean;
import com.valnovan.farmer.ui.bean.FarmerListBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.OrderCreateBean;

import java.util.ArrayList;

/**
 * View callbacks for creating a statement. The order result, boss search, category and farmer
 * lists, and user info each arrive in their own call. Payment goes through a pay-password check
 * with separate success and failure callbacks, then a manual-payment RES.
 */
public interface CStatementView extends BaseView {
    void orderCreate(OrderCreateBean createBean);

    void bossBossSearch(BossBossSearchBean bossBossSearchBean);

    void categoryList(ArrayList<CategoryListBean> categoryListBeans);

    void orderFarmerList(ArrayList<FarmerListBean> farmerListBeans);

    void orderManualPayment(RES res);

    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);

    void getUser(LoginInfoBean beans);

    /**
     * General failure callback, kept apart from payFail so the implementer can treat a failed
     * payment differently from other failures.
     */
    void fail(RES res);

    void payFail(RES res);
}
