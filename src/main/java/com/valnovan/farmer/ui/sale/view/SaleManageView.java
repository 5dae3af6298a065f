/*
 * Paged list view that extends RLRVView; auctionList receives just a page number, and a separate
 * callback takes an auction RES result.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

public interface SaleManageView extends RLRVView {
    void auctionList(int pageNo);

    void successAuction(RES res);
}
