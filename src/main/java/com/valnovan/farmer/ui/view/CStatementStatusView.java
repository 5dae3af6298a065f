package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.constants.RLRES;

/**
 * Paged RLRVView for statements by status: order rows as RLRES, delete and manual-payment results,
 * and separate pay-password success and failure callbacks.
 */
public interface CStatementStatusView extends RLRVView {
    void orderList(RLRES res);

    void orderDelete(RES res);

    void orderManualPayment(RES res);

    void checkPayPwd(RES res);

    void checkPayPwdFail(RES res);
}
