/*
 * Extends RLRVView with callbacks for boss-name and category-name lists and an OrderOfferBean,
 * plus RES results for order deletion and pay-password checks.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;
import com.valnovan.farmer.ui.bean.OrderOfferBean;

import java.util.ArrayList;

public interface ToOffView extends RLRVView {

    void orderBossNames(ArrayList<OrderBossNameBean> orderList);
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> categoryNameList);
    void orderOffer(OrderOfferBean orderOfferBean);
    void orderDelete(RES res);
    /**
     * This method and checkPayPwdFail both take an RES, and an implementer must supply both.
     */
    void checkPayPwd(RES res);
    void checkPayPwdFail(RES res);
}
