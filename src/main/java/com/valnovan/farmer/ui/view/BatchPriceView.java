package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.OrderOfferBean;

/**
 * Paged RLRVView for batch pricing; a pay-password check reports success and failure through
 * separate RES callbacks.
 */
public interface BatchPriceView extends RLRVView {
    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);
    void orderOffer(OrderOfferBean orderOfferBean);
}
