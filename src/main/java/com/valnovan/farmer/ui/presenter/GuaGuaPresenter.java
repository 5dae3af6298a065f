/*
 * Makes three independent requests for GuaGuaView: the ticket list, a farmer check and a market
 * lookup. Each casts the response data to its own bean and passes it to the matching view method.
 * The last two pass true as the extra request flag, and ticketList does not.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.bean.TicketGetMarketBean;
import com.valnovan.farmer.ui.bean.TicketListBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;
import com.valnovan.farmer.ui.view.GuaGuaView;
import com.valnovan.farmer.utils.NetEngine;

public class GuaGuaPresenter extends BasePresenter<GuaGuaView> {

    public void ticketList() {
        requestNormalData(NetEngine.getService().ticketList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.ticketList((TicketListBean) res.getData());
                return false;
            }
        });
    }

    public void verifyFarmer() {
        requestNormalData(NetEngine.getService().verifyFarmer(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast to VerifyFarmerBean throws if the response data has another type, and
                // the view is then not called.
                view.verifyFarmer((VerifyFarmerBean) res.getData());
                return false;
            }
        }, true);
    }

    public void ticketGetMarket() {
        requestNormalData(NetEngine.getService().ticketGetMarket(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.ticketGetMarket((TicketGetMarketBean) res.getData());
                return false;
            }
        }, true);
    }
}
