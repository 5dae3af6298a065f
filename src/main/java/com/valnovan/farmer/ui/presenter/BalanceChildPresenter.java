/*
 * Links the balance child view to the base presenter, with no requests.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.BalanceChildView;

public class BalanceChildPresenter extends BasePresenter<BalanceChildView> {
}
