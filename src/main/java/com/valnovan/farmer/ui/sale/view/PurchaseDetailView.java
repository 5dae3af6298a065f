/*
 * View callbacks for the purchase detail flow: a PurchaseDetailBean, a CheckBondBean bond check,
 * and argument-free success and navigation signals.
 */
package com.valnovan.farmer.ui.sale.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.PurchaseDetailBean;

public interface PurchaseDetailView extends BaseView {
    void purchaseFarmerDetail(PurchaseDetailBean bean);

    void purchaseFarmerSuccess();

    void checkBond(CheckBondBean bean);

    void gotoMyPrice();
}
