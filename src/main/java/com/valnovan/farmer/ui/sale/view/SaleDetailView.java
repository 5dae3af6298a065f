/*
 * View callbacks for an auction detail: the AuctionDetailBean itself, a CheckBondBean bond check,
 * and the RES results of blocking a customer and of the auction action.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;

public interface SaleDetailView extends BaseView {
    void checkBond(CheckBondBean bean);

    void auctionDetail(AuctionDetailBean bean);

    void blackCustomer(RES res);

    void successAuction(RES res);
}
