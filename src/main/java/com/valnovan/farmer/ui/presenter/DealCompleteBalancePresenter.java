package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.DealCompleteBalanceView;

/**
 * Paged-list presenter type for DealCompleteBalanceView, built on RLRVPresenter.
 */
public class DealCompleteBalancePresenter extends RLRVPresenter<DealCompleteBalanceView> {
    @Override
    public void getData() {
    }

}
