/*
 * View callbacks for auction registration. The market and farmer lists each arrive as an ArrayList
 * of beans, and the outcome of applying arrives as a RES.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.sale.bean.AuctionFarmerListBean;

import java.util.ArrayList;

public interface SaleRegisterView extends BaseView {
    void auctionMarketList(ArrayList<MarketBean> list);
    void auctionFarmerList(ArrayList<AuctionFarmerListBean> list);

    void applyAuction(RES res);
}
