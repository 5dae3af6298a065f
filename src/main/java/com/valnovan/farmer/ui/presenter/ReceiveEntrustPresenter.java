/*
 * getData is empty, so loading sends no request and the view gets nothing from it.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.farmer.ui.view.ReceiveEntrustView;

public class ReceiveEntrustPresenter extends RLRVPresenter<ReceiveEntrustView> {
    @Override
    public void getData() {
    }
}
