/*
 * Extends RLRVView; checkBond takes a CheckBondBean, while purchaseFarmerSuccess takes no
 * arguments at all.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.ui.bean.CheckBondBean;

public interface MyPriceStatusView extends RLRVView {
    void checkBond(CheckBondBean checkBondBean);

    void purchaseFarmerSuccess();
}
