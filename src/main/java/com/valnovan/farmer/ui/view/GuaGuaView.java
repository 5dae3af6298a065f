/*
 * Extends BaseView with three void methods, each taking one bean: TicketListBean,
 * TicketGetMarketBean and VerifyFarmerBean, the last also used by IdentityVerifyView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TicketGetMarketBean;
import com.valnovan.farmer.ui.bean.TicketListBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;

public interface GuaGuaView extends BaseView {
    void ticketList(TicketListBean ticketListBean);
    void ticketGetMarket(TicketGetMarketBean ticketGetMarketBean);
    void verifyFarmer(VerifyFarmerBean verifyFarmerBean);
}
