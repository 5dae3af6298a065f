/*
 * View callbacks for adding or editing an auction entry. Lookups arrive as ArrayList or bean
 * arguments, and write operations such as add, edit and address update report back as a RES. The
 * paddle-based market lookup has both a list callback and a separate argument-free failure
 * callback, so an implementer must handle both paths.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.SysNewsBean;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.bean.FeatureBean;
import com.valnovan.farmer.ui.sale.bean.GetAddressBean;
import com.valnovan.farmer.ui.sale.bean.MartListBean;

import java.util.ArrayList;

public interface SaleAddView extends BaseView {
    void getDeptByAuction(ArrayList<MarketBean> bean);

    /**
     * The ischange flag is delivered together with the feature list, so one callback covers both
     * of the cases that flag distinguishes.
     */
    void featureList(ArrayList<FeatureBean> bean,boolean ischange);

    void getUser(LoginInfoBean bean);

    void getMartByPaddle(ArrayList<MartListBean> bean);

    /**
     * Carries no argument, so the implementer gets no error detail for a failed paddle lookup.
     */
    void getMartByPaddleFail();

    void getNoticeBean(ArrayList<SysNewsBean> list);

    void getAddress(GetAddressBean addressBean);

    void auctionAdd(RES res);

    void auctionEdit(RES res);

    void updateAddress(RES res);

    void auctionDetail(AuctionDetailBean detailBean);

    void checkSameAuction(CheckBondBean bean);
}
